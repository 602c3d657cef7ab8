package net.minecraft;

// Stand-in for Minecraft's ClientPlayerEntity: its head slot, and chat.
public class class_746 {
    public class_1799 head = new class_1799(null);

    public void method_7353(class_2561 message, boolean overlay) { System.out.println("[chat] " + message.getString()); }
}
