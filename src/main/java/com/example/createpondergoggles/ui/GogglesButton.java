/*
 * A button fixed at 20 by 20 that hands its press callback to the base class and draws the goggles
 * item inset two pixels from its corner.
 */
package com.example.createpondergoggles.ui;

import com.zurrtum.create.AllItems;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class GogglesButton extends class_4185 {
    public GogglesButton(int x, int y, class_4185.class_4241 onPress) {
        super(x, y, 20, 20, class_2561.method_43473(), onPress, class_4185.field_40754);
    }

    @Override
    protected void method_75752(class_332 context, int mouseX, int mouseY, float delta) {
        this.method_75794(context);
        // A fresh stack is built on every draw call.
        class_1799 goggles = new class_1799(AllItems.GOGGLES);
        // Offset 2 from the base coordinates, so a button at 100 puts the icon at 102.
        int iconX = method_46426() + 2;
        int iconY = method_46427() + 2;
        context.method_51445(goggles, iconX, iconY);
    }
}
