package com.zurrtum.create.client.ponder.foundation;

import java.util.Set;

import net.minecraft.class_2960;

// Stand-in for Create's PonderTag.
public record PonderTag(class_2960 id, Set<class_2960> items) { }
