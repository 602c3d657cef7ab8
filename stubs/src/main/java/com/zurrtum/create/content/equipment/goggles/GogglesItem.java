package com.zurrtum.create.content.equipment.goggles;

import com.zurrtum.create.AllItems;

// Stand-in for Create's GogglesItem.
public class GogglesItem {
    public static boolean isWearingGoggles(net.minecraft.class_746 player) { return player.head.item() == AllItems.GOGGLES; }
}
