package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_7157;

// Stand-in for Fabric API's ClientCommandRegistrationCallback.
public interface ClientCommandRegistrationCallback {
    /**
     * Plain list; Fabric's Event also offers invoker().
     */
    Event<ClientCommandRegistrationCallback> EVENT = new Event<>();

    void register(CommandDispatcher<ClientCommandManager.FabricClientCommandSource> dispatcher, class_7157 registryAccess);
}
