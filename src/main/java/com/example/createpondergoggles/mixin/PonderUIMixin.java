package com.example.createpondergoggles.mixin;

import com.zurrtum.create.client.ponder.foundation.ui.PonderUI;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Empty placeholder mixin for PonderUI hooks.
 */
@Mixin(value = PonderUI.class, remap = false)
public class PonderUIMixin {
}
