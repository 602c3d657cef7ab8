package com.terraformersmc.modmenu.api;

// Stand-in for Mod Menu's ConfigScreenFactory.
public interface ConfigScreenFactory<S extends net.minecraft.class_437> {
    S create(net.minecraft.class_437 parent);
}
