package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's MinecraftClient.
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public class_437 field_1755;
    public final Queue<Runnable> tasks = new ArrayDeque<>();

    public static class_310 method_1551() { return INSTANCE; }
    public void execute(Runnable task) { tasks.add(task); }

    /**
     * Unlike Minecraft, null never becomes the title screen.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.method_41843();
    }
}
