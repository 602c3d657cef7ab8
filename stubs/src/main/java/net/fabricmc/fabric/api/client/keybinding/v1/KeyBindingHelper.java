package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

// Stand-in for Fabric API's KeyBindingHelper.
public class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 key) {
        // Fabric throws on duplicate IDs.
        class_304.KEYS.add(key);
        return key;
    }
}
