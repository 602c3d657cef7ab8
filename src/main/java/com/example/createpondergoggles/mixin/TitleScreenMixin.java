/*
 * Appends one goggles button to class_442's widgets after its method_25426 has run; pressing the
 * button calls openPonderTagIndexFromTitle.
 */
package com.example.createpondergoggles.mixin;

import com.example.createpondergoggles.CreatePonderGogglesMod;
import com.example.createpondergoggles.ui.GogglesButton;

import net.minecraft.class_2561;
import net.minecraft.class_437;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {
   /**
    * Present only because Java makes a subclass of class_437 call one of its constructors.
    */
   protected TitleScreenMixin(class_2561 title) {
      super(title);
   }

   // The goggles button, left of Singleplayer.
   @Inject(method = "method_25426", at = @At("TAIL"))
   private void createpondergoggles$addGogglesButton(CallbackInfo ci) {
      // Injecting at TAIL puts the button after the screen's own widgets. With width 320 and
      // height 240 this gives x=160-124=36 and y=60+48=108, so the 20-wide button ends 4 pixels
      // short of Singleplayer at x=60.
      this.method_37063(new GogglesButton(this.field_22789 / 2 - 124, this.field_22790 / 4 + 48, b -> CreatePonderGogglesMod.openPonderTagIndexFromTitle()));
   }
}
