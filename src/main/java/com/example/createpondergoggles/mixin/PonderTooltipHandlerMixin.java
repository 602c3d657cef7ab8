/*
 * Cancels PonderTooltipHandler.deferredTick at its head while field_1687 is null, unless the
 * static trackingStack field holds a non-null stack for which method_7960 is false. The field is
 * read reflectively by name.
 */
package com.example.createpondergoggles.mixin;

import com.zurrtum.create.client.ponder.foundation.PonderTooltipHandler;

import java.lang.reflect.Field;

import net.minecraft.class_1799;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PonderTooltipHandler.class, remap = false)
public class PonderTooltipHandlerMixin {
   @Inject(method = "deferredTick", at = @At("HEAD"), cancellable = true)
   private static void createpondergoggles$checkDeferred(CallbackInfo ci) {
      if (class_310.method_1551().field_1687 == null) {
         try {
            Field trackingField = PonderTooltipHandler.class.getDeclaredField("trackingStack");
            trackingField.setAccessible(true);
            // get(null) reads the field as static. Any exception, such as a missing field, returns
            // without cancelling, so deferredTick still runs.
            class_1799 stack = (class_1799) trackingField.get(null);
            if (stack != null && !stack.method_7960()) {
               return;
            }
            ci.cancel();
         } catch (Exception e) {
            return;
         }
      }
   }
}
