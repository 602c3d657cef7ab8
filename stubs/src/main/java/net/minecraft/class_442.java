/*
 * Only the Singleplayer button is offered, whereas Minecraft's title screen has several more.
 */
package net.minecraft;

// Stand-in for Minecraft's TitleScreen: its Singleplayer button joins a world.
public class class_442 extends class_437 {
    public class_442() { super(class_2561.method_43470("Minecraft")); }

    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43470("Singleplayer"), button -> {
            field_22787.field_1687 = new class_638();
            field_22787.field_1724 = new class_746();
            field_22787.method_1507(null);
        }).method_46434(field_22789 / 2 - 100, field_22790 / 4 + 48, 200, 20));
    }
}
