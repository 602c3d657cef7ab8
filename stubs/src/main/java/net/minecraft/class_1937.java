package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's World: block states by position.
public class class_1937 {
    public Map<class_2338, String> blocks = new HashMap<>();

    public java.util.Random method_8409() { return new java.util.Random(); }

    public boolean method_8652(class_2338 pos, String state, int flags) {
        blocks.put(pos, state);
        return true;
    }
}
