/*
 * Drives the game through Main's text commands and checks the printed output and the open screen.
 * It covers the key binding, ponder commands, title button, config screen, scene compiling and
 * reloader registration. Every run sends "leave" before its own lines, and the first run also
 * starts the game. The client, PonderIndex and ponder config are shared, so values one test
 * changes carry into the next.
 */
package com.example.createpondergoggles;

import static org.junit.jupiter.api.Assertions.*;

import com.zurrtum.create.AllItems;
import com.zurrtum.create.client.ponder.enums.PonderConfig;
import com.zurrtum.create.client.ponder.foundation.*;
import java.io.*;
import java.util.Arrays;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class GameTest {
    /**
     * The one client; tests read its open screen, field_1755, and set its player's head slot.
     */
    static final class_310 MC = class_310.method_1551();
    /**
     * Output of the first run, with the startup log; it stays null until some test starts the
     * game.
     */
    static String started;

    // What the lines print from the title screen; the first call starts the game.
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        assertDoesNotThrow(() -> {
            if (started == null) Main.start();
            Main.line("leave");
            for (String line : lines) Main.line(line);
        });
        System.setOut(out);
        if (started == null) started = buffer.toString();
        return buffer.toString();
    }

    // The screen's class, title and widgets.
    static String screen() {
        // With no screen open this gives "null ", which the tests match with startsWith("null").
        return MC.field_1755 + " " + (MC.field_1755 == null ? "" : MC.field_1755.children);
    }

    @Test
    void fallsBackToTheKineticRelaysTagThenToAChatMessage() {
        // With no scenes, PonderUI throws for the empty item list, so /ponder index must fall back
        // to the kinetic_relays tag screen.
        PonderIndex.getSceneAccess().getRegisteredEntries().clear();
        run("click 0", "/ponder index");
        assertTrue(screen().startsWith("PonderTagScreen"));
        // Without tags as well, /ponder index and /ponder each end in the chat notice, which gives
        // a count of 2.
        PonderIndex.getTagAccess().clear();
        String chat = run("click 0", "/ponder index", "/ponder");
        PonderIndex.reload();
        assertEquals(2, chat.lines().filter("[chat] Ponder not ready - wait for world load"::equals).count());
    }

    @Test
    void loadsWovenWithItsKeyBindingThenKeyPAndPonderCommandsOpenTheirScreens() {
        run();
        assertTrue(started.contains("Create Ponder Goggles Menu loaded"));
        assertTrue(class_304.KEYS.contains(CreatePonderGogglesMod.OPEN_PONDER_TAG_INDEX));
        assertTrue(Arrays.stream(PonderTooltipHandler.class.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(MixinMerged.class)));
        // Only "/ponder index" (ends in x) opens the item index, and only "/ponder nope" (ends in
        // e) leaves no screen; every other line, reload included, opens the tag index.
        for (String line : "key 80,/ponder,/ponder tags,/create ponder,/ponder reload,/ponder index,/ponder nope".split(",")) {
            String shown = run("click 0", line);
            assertTrue(screen().startsWith(line.endsWith("x") ? "PonderIndexScreen" : line.endsWith("e") ? "null" : "PonderTagIndexScreen"), line);
            assertEquals(line.endsWith("reload"), shown.contains("Reloading ponder index"));
            assertEquals(line.endsWith("nope"), shown.contains("[chat] Unknown or incomplete command"));
        }
    }

    @Test
    void isWearingGogglesReadsTheHeadSlot() {
        run();
        assertFalse(CreatePonderGogglesMod.isWearingGoggles());
        run("click 0");
        MC.field_1724.head = new class_1799(AllItems.GOGGLES);
        assertTrue(CreatePonderGogglesMod.isWearingGoggles());
        // This item equals GOGGLES as a record but is a different object, and it must read false,
        // matching GogglesItem's == comparison.
        MC.field_1724.head = new class_1799(new class_1792(AllItems.GOGGLES.id()));
        assertFalse(CreatePonderGogglesMod.isWearingGoggles());
    }

    @Test
    void aPressWithNoPlayerIsUsedUp() {
        // key 80 arrives while there is no player; entering the world afterwards must open
        // nothing, so that press is used up at once.
        run("esc", "key 80", "leave", "click 0");
        assertNull(MC.field_1755);
    }

    @Test
    void openersLeaveAScreenWithNoPlayerOrAPonderScreenAndOpenAtOnceWithNeither() {
        // First the title screen with no player, then a ponder screen inside a world: in both
        // cases neither opener replaces the current screen.
        for (String[] lines : new String[][] {{}, {"click 0", "/ponder"}}) {
            run(lines);
            class_437 open = MC.field_1755;
            CreatePonderGogglesMod.openPonderIndex();
            CreatePonderGogglesMod.openPonderTagIndex();
            assertSame(open, MC.field_1755);
        }
        run("esc");
        CreatePonderGogglesMod.openPonderIndex();
        assertTrue(screen().startsWith("PonderIndexScreen"));
        run("esc");
        CreatePonderGogglesMod.openPonderTagIndex();
        assertTrue(screen().startsWith("PonderTagIndexScreen"));
    }

    @Test
    void gogglesButtonSitsOnTheTitleScreenOnceAndOpensTheTagIndex() {
        // The background is 20 pixels square at 36,108, and the goggles item is drawn 2 pixels
        // inside it, at 38,110.
        assertTrue(run("click 0", "leave", "render").contains("at 36,108 20x20\ndraw item create:goggles at 38,110\nscreen"));
        // Only two children remain after leave reopens the title screen, and the goggles button
        // sits 24 pixels left of Singleplayer.
        assertTrue(screen().endsWith("[\"Singleplayer\" x=60 y=108 w=200 h=20, \"\" x=36 y=108 w=20 h=20]"));
        run("click 1");
        assertTrue(screen().startsWith("PonderTagIndexScreen"));
    }

    @Test
    void configScreenShowsAndSetsThePonderOptions() {
        // Child indexes: 0 comfy reading, 1 editing mode, 2 placement, 3 and 5 lower and raise the
        // scale, 6 done. Three clicks on 2 cycle TEXTURE through TRIANGLE and NONE back to
        // TEXTURE, and click 5 takes the scale from 1.00 to 1.10.
        String shown = run("config createpondergoggles", "render", "click 0", "click 1", "click 2", "click 2", "click 2", "click 5", "click 6");
        assertTrue(shown.matches("(?s).*\"Ponder Config\" centred at 160,20 .*\"Create Ponder - client options \\(ponder-client.toml\\)\".*TRIANGLE.*NONE.*screen class_442.*"));
        run("config createpondergoggles", "click 1", "esc");
        assertTrue(screen().startsWith("class_442"));
        run("config createpondergoggles");
        assertTrue(screen().matches(".*\"Comfy Reading: ON\" x=5 y=40.*Editing Mode: OFF\" x=165 y=40.*TEXTURE\" x=60 y=64.*"
                + "Scale: 1.10\" x=92 y=88 w=136 h=20 inactive.*\"gui.done\" x=60 y=118 .*"));
    }

    @Test
    void indicatorScaleStopsAtOneTenthAndFive() {
        // Two steps down from 0.15 must stop at 0.1, and two steps up from 4.95 must stop at 5.00.
        var config = PonderConfig.client();
        config.indicatorScale.set(0.15f);
        run("config createpondergoggles", "click 3", "click 3");
        assertEquals(0.1f, config.indicatorScale.get());
        config.indicatorScale.set(4.95f);
        run("config createpondergoggles", "click 5", "click 5");
        assertTrue(screen().contains("Scale: 5.00"));
    }

    @Test
    void configScreenWithNoConfigHoldsANoticeAndDone() {
        var config = PonderConfig.loaded;
        // client() throws while loaded is null; loaded is put back before the assertion so later
        // tests still have a config.
        PonderConfig.loaded = null;
        run("config createpondergoggles");
        PonderConfig.loaded = config;
        assertTrue(screen().endsWith("[\"Ponder config not loaded\" x=60 y=70 w=200 h=20, \"gui.done\" x=60 y=100 w=200 h=20]"));
    }

    @Test
    void ponderSkipsBrokenScenesAndCompilesNothingOutOfAWorldAndReloadsFirstInEditingMode() {
        // The index rows are shaft, cogwheel and gearbox. Click 2 opens gearbox, whose vertical
        // scene has no schematic file and is skipped.
        assertTrue(run("click 0", "/ponder index", "click 2").contains("Skipping broken ponder scene create:gearbox/vertical"));
        assertTrue(screen().contains("2 scenes [create:gearbox/relay (1 blocks), create:gearbox/reversing (2 blocks)]"));
        // From the title screen: the goggles button, then the kinetic_relays tag, then its first
        // item, shaft, which is compiled with no world.
        assertTrue(run("click 1", "click 0", "click 0").contains("compile(id=create:shaft) skipped, level is null"));
        assertTrue(screen().contains("0 scenes []"));
        PonderConfig.client().editingMode.set(true);
        // In editing mode, opening an item first reloads the index and gathers shared text, then
        // compiles shaft's two scenes.
        String shown = run("click 0", "/ponder index", "click 0");
        PonderConfig.client().editingMode.set(false);
        assertTrue(shown.matches("(?s).*Ponder Index.*Reloading ponder index.*Gathering shared ponder text.*2 scenes.*"));
    }

    @Test
    void onlyJeiLifecycleRegistersTwice() {
        // Only jei:lifecycle may register twice; a second foo:bar or jei:other fails the duplicate
        // check.
        String shown = run("reloader jei:lifecycle", "reloader jei:lifecycle", "reloader foo:bar", "reloader foo:bar", "reloader jei:other", "reloader jei:other");
        assertTrue(shown.matches("(?s)(.*registered reloader jei:lifecycle\n){2}.*foo:bar\n.*error: Reloader foo:bar .*jei:other\n.*error: Reloader jei:other .*"));
    }
}
