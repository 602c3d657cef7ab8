package com.zurrtum.create.client.ponder.foundation;

import net.minecraft.class_1799;

// Stand-in for Create's PonderTooltipHandler: it tracks no tooltip.
public class PonderTooltipHandler {
    private static class_1799 trackingStack;

    public static void deferredTick() { }
}
