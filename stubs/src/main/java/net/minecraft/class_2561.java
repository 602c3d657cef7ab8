package net.minecraft;

// Stand-in for Minecraft's Text; a translatable one shows its key.
public interface class_2561 {
    String getString();
    static class_2561 method_43473() { return () -> ""; }
    static class_2561 method_43470(String text) { return () -> text; }
    static class_2561 method_43471(String key) { return () -> key; }
}
