/*
 * Replaces both compile methods of PonderSceneRegistry so that failures produce an empty or
 * shorter scene list instead of an exception. compile(id) keeps the registered entries whose key
 * equals id and passes them to compile(entries), which builds each scene in its own try block and
 * skips any that throw. Both methods return an empty list while mc.field_1687 is null. In editing
 * mode compile(id) first calls PonderIndex.reload and compile(entries) then refreshes shared text,
 * so a lookup by id does both.
 */
package com.example.createpondergoggles.mixin;

import com.mojang.logging.LogUtils;
import com.zurrtum.create.client.ponder.api.level.PonderLevel;
import com.zurrtum.create.client.ponder.api.registration.StoryBoardEntry;
import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import com.zurrtum.create.client.ponder.foundation.PonderScene;
import com.zurrtum.create.client.ponder.foundation.registration.PonderLocalization;
import com.zurrtum.create.client.ponder.foundation.registration.PonderSceneRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_638;

import org.slf4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

   /**
    * Makes ponder scene compilation skip broken scenes instead of failing the whole screen,
    * and skips compiling while no level is loaded.
    */
   @Mixin(PonderSceneRegistry.class)
   public class PonderSceneRegistryMixin {
      @Shadow(remap = false) @Final
      private PonderLocalization localization;

      private static final Logger LOGGER = LogUtils.getLogger();

      /**
       * @reason Prevent crash on broken ponders; skips those ponders and continues opening.
       */
      @Overwrite(remap = false)
      public List<PonderScene> compile(class_2960 id) {
         // The outer catch turns any exception, including one from PonderIndex.reload or
         // getRegisteredEntries, into an empty list, which is the same result as an unknown id or
         // a null field_1687.
         try {
            class_310 mc = class_310.method_1551();
            if (mc.field_1687 == null) {
               LOGGER.warn("[createpondergoggles] compile(id={}) skipped, level is null (not in world)", id);
               return Collections.emptyList();
            }
            if (PonderIndex.editingModeActive()) {
               PonderIndex.reload();
            }
            // Casting through Object lets the mixin call getRegisteredEntries on its own target
            // instance. Keys are matched with equals, and toList gives an unmodifiable list.
            Collection<StoryBoardEntry> entries = ((PonderSceneRegistry)(Object)this)
                    .getRegisteredEntries()
                    .stream()
                    .filter(entry -> entry.getKey().equals(id))
                    .map(entry -> entry.getValue())
                    .toList();
            if (entries.isEmpty()) {
               return Collections.emptyList();
            }
            // Resolves to the Collection overload below, which checks field_1687 again.
            return this.compile(entries);
         } catch (Exception e) {
            LOGGER.warn("[createpondergoggles] compile(id={}) failed, skipping broken ponder", id, e);
            return Collections.emptyList();
         }
      }

      /**
       * @reason Compile each scene on its own so one broken scene does not abort the rest.
       */
      @Overwrite(remap = false)
      public List<PonderScene> compile(Collection<StoryBoardEntry> entries) {
         try {
            class_310 mc = class_310.method_1551();
            if (mc.field_1687 == null) {
               LOGGER.warn("[createpondergoggles] compile(collection) skipped, level is null");
               return Collections.emptyList();
            }
            if (PonderIndex.editingModeActive()) {
               // A failure in clearShared is ignored so that gatherSharedText still runs.
               // gatherSharedText has no guard of its own, so a throw from it empties the whole
               // result through the outer catch.
               try { localization.clearShared(); } catch (Exception ignored) {}
               PonderIndex.gatherSharedText();
            }
            List<PonderScene> scenes = new ArrayList<>();
            class_638 world = mc.field_1687;
            for (StoryBoardEntry storyBoard : entries) {
               try {
                  // For each entry the steps are: load the schematic, create a PonderLevel at
                  // class_2338.field_10980 on the shared world, place the template, back up,
                  // compile and begin. The scene is added only after begin returns, so a throw at
                  // any step drops just this entry.
                  class_3499 activeTemplate = PonderSceneRegistry.loadSchematic(storyBoard.getSchematicLocation());
                  PonderLevel level = new PonderLevel(class_2338.field_10980, world);
                  // block update flag 2: notify clients
                  activeTemplate.method_15172(level, class_2338.field_10980, class_2338.field_10980, new class_3492(), level.method_8409(), 2);
                  level.createBackup();
                  PonderScene scene = PonderSceneRegistry.compileScene(localization, storyBoard, level);
                  scene.begin();
                  scenes.add(scene);
               } catch (Exception inner) {
                  // Skip this specific broken ponder instead of crashing the whole screen
                  LOGGER.warn("[createpondergoggles] Skipping broken ponder scene {}: {}", storyBoard.getSchematicLocation(), inner.toString());
               }
            }
            // The list may hold fewer scenes than entries, in input order; for example, three
            // entries where the second throws give two scenes.
            return scenes;
         } catch (Exception e) {
            LOGGER.warn("[createpondergoggles] compile(collection) failed", e);
            return Collections.emptyList();
         }
      }
   }
