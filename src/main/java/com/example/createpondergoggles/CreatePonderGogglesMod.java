/*
 * Registers a key binding, a /ponder command tree and a /create ponder alias, and each of them
 * leads to one of two screen-opening routines: /ponder index uses openPonderIndex and the rest use
 * openPonderTagIndex. The key binding is polled at the end of each client tick. The command
 * handlers do not call the routine; they pass it to execute on the method_1551 instance and return
 * 1. Both routines check mc.field_1724 and mc.field_1755 in the same order and then either open
 * directly with method_1507, do nothing, or try a ScreenOpener transition that falls back to a tag
 * screen or a chat message.
 */
package com.example.createpondergoggles;

import com.mojang.logging.LogUtils;
import com.zurrtum.create.client.catnip.gui.ScreenOpener;
import com.zurrtum.create.client.infrastructure.ponder.AllCreatePonderTags;
import com.zurrtum.create.client.ponder.foundation.PonderIndex;
import com.zurrtum.create.client.ponder.foundation.PonderTag;
import com.zurrtum.create.client.ponder.foundation.ui.PonderIndexScreen;
import com.zurrtum.create.client.ponder.foundation.ui.PonderTagIndexScreen;
import com.zurrtum.create.client.ponder.foundation.ui.PonderTagScreen;
import com.zurrtum.create.content.equipment.goggles.GogglesItem;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.slf4j.Logger;

public class CreatePonderGogglesMod implements ClientModInitializer {

    public static final String MOD_ID = "createpondergoggles";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Assigned in onInitializeClient before the tick listener is registered, and the listener
     * dereferences it, so it stays null until initialization has run.
     */
    public static class_304 OPEN_PONDER_TAG_INDEX;

    @Override
    public void onInitializeClient() {
        // P keybind (key code 80)
        OPEN_PONDER_TAG_INDEX = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.createpondergoggles.open_ponder",
                class_3675.class_307.field_1668,
                80,
                class_304.class_11900.field_62558
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop attempts one open for each true result of method_1436, so several true
            // results in one tick mean several attempts. When client.field_1724 is null, continue
            // goes straight back to the method_1436 check without opening anything.
            while (OPEN_PONDER_TAG_INDEX.method_1436()) {
                if (client.field_1724 == null) continue;
                openPonderTagIndex();
            }
        });

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // /ponder commands
            dispatcher.register(ClientCommandManager.literal("ponder")
                    .executes(ctx -> {
                        // The command handler itself opens nothing; it hands the routine to
                        // execute and reports 1 whether or not a screen ends up opening.
                        class_310.method_1551().execute(CreatePonderGogglesMod::openPonderTagIndex);
                        return 1;
                    })
                    .then(ClientCommandManager.literal("index")
                            .executes(ctx -> {
                                class_310.method_1551().execute(CreatePonderGogglesMod::openPonderIndex);
                                return 1;
                            })
                    )
                    .then(ClientCommandManager.literal("tags")
                            .executes(ctx -> {
                                class_310.method_1551().execute(CreatePonderGogglesMod::openPonderTagIndex);
                                return 1;
                            })
                    )
                    .then(ClientCommandManager.literal("reload")
                            .executes(ctx -> {
                                // Reload and open run in one task, so the tag index is built only
                                // after PonderIndex.reload returns, and a throw from reload skips
                                // the open.
                                class_310.method_1551().execute(() -> {
                                    PonderIndex.reload();
                                    openPonderTagIndex();
                                });
                                return 1;
                            })
                    )
            );

            // /create ponder alias
            dispatcher.register(ClientCommandManager.literal("create")
                    .then(ClientCommandManager.literal("ponder")
                            .executes(ctx -> {
                                // Alias with no subcommands, and it behaves the same as bare
                                // /ponder.
                                class_310.method_1551().execute(CreatePonderGogglesMod::openPonderTagIndex);
                                return 1;
                            })
                    )
            );
        });

        LOGGER.info("Create Ponder Goggles Menu loaded - Main Menu goggles + P (index) + /ponder + Mod Menu config. Every ponder validated (BrassTunnel filter fix)");
    }

    // /ponder index command: full ponder index
    public static void openPonderIndex() {
        // Branch order matters here. The first branch already covers the case where field_1724 and
        // field_1755 are both null, so the later field_1724 check only fires while a screen is
        // open, and then nothing happens.
        class_310 mc = class_310.method_1551();
        // not in world (title/config): open without transition
        if (mc.field_1724 == null && mc.field_1755 == null) {
            try {
                mc.method_1507(new PonderIndexScreen());
            } catch (Exception e) {
                LOGGER.warn("Ponder not ready from title", e);
            }
            return;
        }
        if (mc.field_1724 == null) return;

        // prevent conflict with ponder screen transitions
        if (mc.field_1755 != null && mc.field_1755.getClass().getName().contains("ponder")) {
            return;
        }

        // Any exception from constructing PonderIndexScreen or from transitionTo drops into the
        // fallback below.
        try {
            ScreenOpener.transitionTo(new PonderIndexScreen());
        } catch (Exception e) {
            LOGGER.warn("Failed to open PonderIndexScreen", e);
            // The fallback tries the KINETIC_RELAYS tag screen. If getRegisteredTag returns null,
            // a chat message goes to field_1724, which is non-null here because of the earlier
            // return. An exception thrown by this fallback transition is not caught.
            PonderTag tag = PonderIndex.getTagAccess().getRegisteredTag(AllCreatePonderTags.KINETIC_RELAYS);
            if (tag != null) {
                ScreenOpener.transitionTo(new PonderTagScreen(tag));
            } else {
                mc.field_1724.method_7353(class_2561.method_43470("Ponder not ready - wait for world load"), false);
            }
        }
    }

    // Opens the tag index directly, without a screen transition
    public static void openPonderTagIndexFromTitle() {
        // Unlike openPonderTagIndex, this makes no field_1724, field_1755 or class-name checks:
        // method_1507 is called unconditionally and a failure is only logged.
        class_310 mc = class_310.method_1551();
        try {
            mc.method_1507(new PonderTagIndexScreen());
        } catch (Exception e) {
            LOGGER.warn("Ponder not ready from title", e);
        }
    }

    // P key, /ponder, /ponder tags and /create ponder: grouped tag overview
    public static void openPonderTagIndex() {
        class_310 mc = class_310.method_1551();
        // not in world (title/config): open without transition
        if (mc.field_1724 == null && mc.field_1755 == null) {
            try {
                mc.method_1507(new PonderTagIndexScreen());
            } catch (Exception e) {
                LOGGER.warn("Ponder not ready from title", e);
            }
            return;
        }
        if (mc.field_1724 == null) return;

        // prevent conflict with ponder screen transitions
        if (mc.field_1755 != null && mc.field_1755.getClass().getName().contains("ponder")) {
            return;
        }

        try {
            ScreenOpener.transitionTo(new PonderTagIndexScreen());
        } catch (Exception e) {
            LOGGER.warn("Failed to open PonderTagIndexScreen", e);
            // fallback: open the Kinetic Relays tag directly without the full index
            PonderTag tag = PonderIndex.getTagAccess().getRegisteredTag(AllCreatePonderTags.KINETIC_RELAYS);
            if (tag != null) {
                ScreenOpener.transitionTo(new PonderTagScreen(tag));
            } else {
                mc.field_1724.method_7353(class_2561.method_43470("Ponder not ready - wait for world load"), false);
            }
        }
    }

    /**
     * Returns false when field_1724 is null instead of passing null to
     * GogglesItem.isWearingGoggles.
     */
    public static boolean isWearingGoggles() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null) return false;
        return GogglesItem.isWearingGoggles(mc.field_1724);
    }
}
