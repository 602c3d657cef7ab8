package com.zurrtum.create.client.ponder.api.registration;

// Stand-in for Create's StoryBoardEntry.
public record StoryBoardEntry(net.minecraft.class_2960 getSchematicLocation) { }
