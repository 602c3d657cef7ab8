package net.minecraft;

// Stand-in for Minecraft's StructurePlacementData.
public class class_3492 { }
