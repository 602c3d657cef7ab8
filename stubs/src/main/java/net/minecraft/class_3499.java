package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's StructureTemplate: block states by relative position.
public class class_3499 {
    public final Map<class_2338, String> blocks = new HashMap<>();

    /**
     * Ignores pivot and placement: no rotation or mirroring.
     */
    public boolean method_15172(class_1937 world, class_2338 pos, class_2338 pivot, class_3492 placement, Random random, int flags) {
        blocks.forEach((p, state) -> world.method_8652(new class_2338(pos.x() + p.x(), pos.y() + p.y(), pos.z() + p.z()), state, flags));
        return true;
    }
}
