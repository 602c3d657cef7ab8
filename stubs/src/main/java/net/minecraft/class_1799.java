package net.minecraft;

// Stand-in for Minecraft's ItemStack: one item, or none.
public record class_1799(class_1792 item) {
    public boolean method_7960() { return item == null; }
    public String toString() { return "" + item.id(); }
}
