/*
 * Runs the game from standard input rather than from a window. Once start has run the mods'
 * initializers, each input line is handled as a command, a leave, a config, reloader, key or click
 * request, or an esc or render action. After each line the queued client tasks run and end-of-tick
 * listeners fire once, then the current screen and its numbered buttons are printed.
 */
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;
import com.zurrtum.create.client.ponder.foundation.*;
import java.util.Scanner;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.impl.resource.ResourceLoaderImpl;
import net.fabricmc.loader.FabricLoader;
import net.minecraft.*;

// Stand-in for Minecraft's client: the game console (see README).
public class Main {
    private static final CommandDispatcher<ClientCommandManager.FabricClientCommandSource> COMMANDS = new CommandDispatcher<>();
    private static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) line(in.nextLine());
    }

    public static void start() throws Exception {
        for (ClientModInitializer mod : FabricLoader.getEntrypoints("client", ClientModInitializer.class)) mod.onInitializeClient();
        ClientTickEvents.END_CLIENT_TICK.register(client -> PonderTooltipHandler.deferredTick());
        for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT) callback.register(COMMANDS, null);
        PonderIndex.reload();
        CLIENT.method_1507(new class_442());
        line("");
    }

    public static void line(String line) {
        class_437 screen = CLIENT.field_1755;
        String arg = line.replaceFirst("\\S+ ?", "");
        try {
            if (line.startsWith("/")) {
                CLIENT.method_1507(null);
                COMMANDS.execute(line.substring(1), null);
            } else if (line.equals("leave")) {
                CLIENT.field_1687 = null;
                CLIENT.field_1724 = null;
                CLIENT.method_1507(new class_442());
            } else if (line.equals("config " + FabricLoader.getModId())) {
                for (ModMenuApi api : FabricLoader.getEntrypoints("modmenu", ModMenuApi.class)) CLIENT.method_1507(api.getModConfigScreenFactory().create(screen));
            } else if (line.startsWith("reloader ")) {
                ResourceLoaderImpl.CLIENT.registerReloader(new class_2960(arg.split(":")[0], arg.split(":")[1]), arg);
                System.out.println("registered reloader " + arg);
            } else if (line.startsWith("key ") && screen == null) {
                class_304.press(Integer.parseInt(arg));
            } else if (line.startsWith("click ")) {
                class_4185 widget = screen.children.get(Integer.parseInt(arg));
                if (widget.field_22763) widget.method_25306();
            } else if (line.equals("esc")) {
                screen.method_25419();
            } else if (line.equals("render")) {
                screen.method_25394(new class_332(), 0, 0, 0);
            }
        } catch (Exception e) {
            System.out.println((line.startsWith("/") ? "[chat] " : "error: ") + e.getMessage());
        }
        for (Runnable task; (task = CLIENT.tasks.poll()) != null; ) task.run();
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK) listener.onEndTick(CLIENT);
        screen = CLIENT.field_1755;
        System.out.println("screen " + screen);
        for (int i = 0; screen != null && i < screen.children.size(); i++) System.out.println("  " + i + " " + screen.children.get(i));
    }
}
