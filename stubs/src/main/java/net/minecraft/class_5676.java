/*
 * Cycles through a fixed list of values on each press and reports the new value to the callback,
 * without Minecraft's tooltip or narration options.
 */
package net.minecraft;

import java.util.*;
import java.util.function.Function;

// Stand-in for Minecraft's CyclingButtonWidget; it is its own builder.
public class class_5676<T> extends class_4185 {
    private Function<T, class_2561> valueText;
    private List<T> values;
    private T value;
    private class_5680<T> callback;

    private class_5676(Function<T, class_2561> valueText, T value) {
        super(0, 0, 0, 0, null, null, null);
        this.valueText = valueText;
        this.value = value;
    }

    /**
     * The values show as literal ON and OFF, whereas Minecraft uses translated option texts.
     */
    public static class_5676<Boolean> method_32614(boolean initial) { return new class_5676<Boolean>(v -> class_2561.method_43470(v ? "ON" : "OFF"), initial).method_32624(true, false); }
    public static <T> class_5676<T> method_32606(Function<T, class_2561> valueText, T initial) { return new class_5676<>(valueText, initial); }

    public class_5676<T> method_32624(T... values) {
        this.values = List.of(values);
        return this;
    }

    public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label, class_5680<T> callback) {
        this.callback = callback;
        valueText = valueText.andThen(text -> class_2561.method_43470(label.getString() + ": " + text.getString()));
        method_46434(x, y, width, height);
        return show(value);
    }

    public void method_25306() { callback.onValueChange(show(values.get((values.indexOf(value) + 1) % values.size())), value); }

    private class_5676<T> show(T value) {
        this.value = value;
        message = valueText.apply(value);
        return this;
    }

    public interface class_5680<T> { void onValueChange(class_5676<T> button, T value); }
}
