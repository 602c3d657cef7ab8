/*
 * The default narration below is null, whereas Minecraft's ButtonWidget supplies a non-null
 * default narration.
 */
package net.minecraft;

// Stand-in for Minecraft's ButtonWidget; it is its own builder.
public class class_4185 {
    protected static final class_7841 field_40754 = null;
    public int x, y, width, height;
    public class_2561 message;
    public boolean field_22763 = true;
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
        this.message = message;
        this.onPress = onPress;
        method_46434(x, y, width, height);
    }

    public static class_4185 method_46430(class_2561 message, class_4241 onPress) { return new class_4185(0, 0, 0, 0, message, onPress, null); }
    public class_4185 method_46431() { return this; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public void method_25306() { onPress.onPress(this); }
    protected void method_75794(class_332 context) { context.method_52706("button", x, y, width, height); }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    protected void method_75752(class_332 context, int mouseX, int mouseY, float delta) {
        method_75794(context);
        context.method_27534(null, message, x + width / 2, y + 6, 0xFFFFFF);
    }

    /**
     * The console uses this to print a button's label and bounds, and whether it is inactive.
     */
    public String toString() { return "\"" + message.getString() + "\" x=" + x + " y=" + y + " w=" + width + " h=" + height + (field_22763 ? "" : " inactive"); }

    public interface class_4241 { void onPress(class_4185 button); }
    public interface class_7841 { }
}
