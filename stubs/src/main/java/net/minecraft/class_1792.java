package net.minecraft;

// Stand-in for Minecraft's Item: its id.
public record class_1792(class_2960 id) { }
