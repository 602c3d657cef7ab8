package com.zurrtum.create;

import net.minecraft.*;

// Stand-in for Create's AllItems.
public class AllItems {
    public static final class_1792 GOGGLES = new class_1792(new class_2960("create", "goggles"));
}
