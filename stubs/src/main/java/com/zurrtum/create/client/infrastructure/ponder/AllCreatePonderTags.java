package com.zurrtum.create.client.infrastructure.ponder;

import net.minecraft.class_2960;

// Stand-in for Create's AllCreatePonderTags.
public class AllCreatePonderTags {
    public static final class_2960 KINETIC_RELAYS = new class_2960("create", "kinetic_relays");
}
