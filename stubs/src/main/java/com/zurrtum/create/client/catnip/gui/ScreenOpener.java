package com.zurrtum.create.client.catnip.gui;

import net.minecraft.class_310;
import net.minecraft.class_437;

// Stand-in for Create's ScreenOpener: no transition.
public class ScreenOpener {
    public static void transitionTo(class_437 screen) { class_310.method_1551().method_1507(screen); }
}
