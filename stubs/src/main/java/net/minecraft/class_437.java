/*
 * The screen size stays at 320 by 240, and method_41843 fetches the client itself, whereas
 * Minecraft's Screen receives both through init.
 */
package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's Screen: a title and its buttons.
public class class_437 {
    public final List<class_4185> children = new ArrayList<>();
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected Object field_22793;
    public int field_22789 = 320, field_22790 = 240;

    protected class_437(class_2561 title) { field_22785 = title; }
    protected void method_25426() { }
    public void method_25419() { field_22787.method_1507(null); }
    public String toString() { return getClass().getSimpleName() + " \"" + field_22785.getString() + "\""; }

    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    protected void method_41843() {
        field_22787 = class_310.method_1551();
        children.clear();
        method_25426();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) child.method_75752(context, mouseX, mouseY, delta);
    }
}
