/*
 * Builds a settings screen whose widgets edit the CClient object returned by
 * PonderConfig.client(): two boolean toggles, a cycling button over PlacementIndicatorSetting, and
 * minus/plus buttons around a scale label. Each widget callback writes straight into its config
 * value, and there is no save or cancel step. If PonderConfig.client() throws or yields null, only
 * a message button that does nothing and a Done button are added. Closing the screen goes back to
 * the parent given to the constructor.
 */
package com.example.createpondergoggles.config;

import com.zurrtum.create.client.ponder.config.CClient;
import com.zurrtum.create.client.ponder.enums.PonderConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5676;

   /**
    * Settings screen for the ponder client options exposed by the CClient API.
    */
   public class PonderConfigScreen extends class_437 {
      private final class_437 parent;

      public PonderConfigScreen(class_437 parent) {
         super(class_2561.method_43470("Ponder Config"));
         this.parent = parent;
      }

      @Override
      protected void method_25426() {
         CClient cfg = null;
         // Any exception is swallowed and leaves cfg null, which selects the fallback layout
         // below.
         try { cfg = PonderConfig.client(); } catch (Exception ignored) {}
         int centerX = this.field_22789 / 2;
         // Every widget is placed relative to centerX and startY. For example, with field_22789 =
         // 400 and field_22790 = 240, centerX is 200 and startY is 40, so the two toggles span x
         // 45-195 and 205-355 at y 40.
         int startY = this.field_22790 / 4 - 20;

         if (cfg == null) {
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Ponder config not loaded"), b -> {})
               .method_46434(centerX - 100, startY + 30, 200, 20).method_46431());
            this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> this.method_25419())
               .method_46434(centerX - 100, startY + 60, 200, 20).method_46431());
            return;
         }
         // Final copy so the callbacks below can capture it.
         final CClient config = cfg;

         // Comfy Reading
         class_5676<Boolean> comfyBtn = class_5676.method_32614(config.comfyReading.get())
            .method_32617(centerX - 155, startY, 150, 20, class_2561.method_43470("Comfy Reading"),
               (btn, val) -> config.comfyReading.set(val));
         this.method_37063(comfyBtn);

         // Editing Mode
         class_5676<Boolean> editBtn = class_5676.method_32614(config.editingMode.get())
            .method_32617(centerX + 5, startY, 150, 20, class_2561.method_43470("Editing Mode"),
               (btn, val) -> config.editingMode.set(val));
         this.method_37063(editBtn);

         // Placement Indicator
         CClient.PlacementIndicatorSetting current = config.placementIndicator.get();
         // Built from the full values() array; it shows each constant by its name() and starts at
         // the current setting.
         class_5676<CClient.PlacementIndicatorSetting> placementBtn =
            class_5676.method_32606((CClient.PlacementIndicatorSetting v) -> class_2561.method_43470(v.name()), current)
               .method_32624(CClient.PlacementIndicatorSetting.values())
               .method_32617(centerX - 100, startY + 24, 200, 20, class_2561.method_43470("Placement Indicator"),
                  (btn, val) -> config.placementIndicator.set(val));
         this.method_37063(placementBtn);

         // Indicator Scale with - / + buttons
         int scaleY = startY + 48;
         // The label text is formatted once here from the current value; for example, 1.0 shows
         // "Indicator Scale: 1.00". The minus and plus callbacks call method_41843 after each
         // change, and the label shows a new value only when this method builds it again.
         float curScale = config.indicatorScale.get();
         class_2561 scaleLabel = class_2561.method_43470(String.format("Indicator Scale: %.2f", curScale));
         class_4185 minus = class_4185.method_46430(class_2561.method_43470("-"), b -> {
            float v = config.indicatorScale.get();
            // Steps down by 0.1 with a floor of 0.1; for example, 0.15 becomes max(0.1, 0.05) =
            // 0.1.
            config.indicatorScale.set(Math.max(0.1f, v - 0.1f));
            this.method_41843();
         }).method_46434(centerX - 100, scaleY, 30, 20).method_46431();
         class_4185 plus = class_4185.method_46430(class_2561.method_43470("+"), b -> {
            float v = config.indicatorScale.get();
            // Steps up with a cap of 5; for example, 4.95 becomes min(5, 5.05) = 5.
            config.indicatorScale.set(Math.min(5f, v + 0.1f));
            this.method_41843();
         }).method_46434(centerX + 70, scaleY, 30, 20).method_46431();
         class_4185 display = class_4185.method_46430(scaleLabel, b -> {})
            .method_46434(centerX - 68, scaleY, 136, 20).method_46431();
         // The label is a button with a no-op action and field_22763 set to false. Relative to
         // centerX, minus spans -100 to -70, the label -68 to 68 and plus 70 to 100, which leaves
         // 2 px between them.
         display.field_22763 = false;
         this.method_37063(minus);
         this.method_37063(display);
         this.method_37063(plus);

         // Done
         this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> this.method_25419())
            .method_46434(centerX - 100, scaleY + 30, 200, 20).method_46431());
      }

      @Override
      public void method_25394(class_332 gfx, int mouseX, int mouseY, float partialTick) {
         super.method_25394(gfx, mouseX, mouseY, partialTick);
         gfx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);
         gfx.method_27534(this.field_22793, class_2561.method_43470("Create Ponder - client options (ponder-client.toml)"), this.field_22789 / 2, 32, 0xAAAAAA);
      }

      /**
       * Does nothing when field_22787 is null; otherwise it shows parent, which is stored exactly
       * as given.
       */
      @Override
      public void method_25419() {
         if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
         }
      }
   }
