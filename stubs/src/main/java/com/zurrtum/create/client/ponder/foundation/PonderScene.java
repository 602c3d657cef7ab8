package com.zurrtum.create.client.ponder.foundation;

// Stand-in for Create's PonderScene; it is not played.
public record PonderScene(net.minecraft.class_2960 schematic, net.minecraft.class_1937 level) {
    public void begin() { }
    public String toString() { return schematic + " (" + level.blocks.size() + " blocks)"; }
}
