package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's KeyBinding: registered bindings count presses.
public class class_304 {
    public static final List<class_304> KEYS = new ArrayList<>();
    public final int code;
    private int presses;

    /**
     * Keeps only code, dropping the name, type and category.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.code = code;
    }

    public static void press(int code) {
        for (class_304 key : KEYS) if (key.code == code) key.presses++;
    }

    public boolean method_1436() { return presses > 0 && presses-- > 0; }

    public enum class_11900 { field_62558 }
}
