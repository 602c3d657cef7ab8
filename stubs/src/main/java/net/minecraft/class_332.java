package net.minecraft;

// Stand-in for Minecraft's DrawContext: each draw call prints.
public class class_332 {
    public void method_51445(class_1799 stack, int x, int y) { System.out.println("draw item " + stack + " at " + x + "," + y); }
    public void method_27534(Object font, class_2561 text, int centerX, int y, int color) { System.out.printf("draw text \"%s\" centred at %d,%d colour %06X%n", text.getString(), centerX, y, color); }
    public void method_52706(String sprite, int x, int y, int width, int height) { System.out.println("draw " + sprite + " background at " + x + "," + y + " " + width + "x" + height); }
}
