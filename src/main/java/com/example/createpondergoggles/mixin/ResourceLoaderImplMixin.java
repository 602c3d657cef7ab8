/*
 * Cancels checkUniqueResourceReloader at its head for the id whose text is "jei:lifecycle", but
 * only once hasResourceReloader already reports that id. Every other id, and the first
 * registration of this one, still goes through the normal check.
 */
package com.example.createpondergoggles.mixin;

import net.fabricmc.fabric.impl.resource.ResourceLoaderImpl;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ResourceLoaderImpl.class)
public abstract class ResourceLoaderImplMixin {
   @Shadow
   protected abstract boolean hasResourceReloader(class_2960 id);

   // Skips the uniqueness check when jei:lifecycle is already registered
   @Inject(method = "checkUniqueResourceReloader", at = @At("HEAD"), cancellable = true)
   private void createpondergoggles$allowDuplicateJei(class_2960 id, CallbackInfo ci) {
      // The id is compared through toString, so the match is on the full namespace:path text, and
      // a null id skips the shortcut.
      if (id != null && "jei:lifecycle".equals(id.toString()) && this.hasResourceReloader(id)) {
         ci.cancel();
      }
   }
}
