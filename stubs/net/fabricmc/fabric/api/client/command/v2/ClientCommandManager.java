package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher.*;

// Stand-in for Fabric API's client command builders.
public class ClientCommandManager {
    public static Node<FabricClientCommandSource> literal(String name) { return new Node<>(name, null); }

    public static <T> Node<FabricClientCommandSource> argument(String name, ArgumentType<T> type) { return new Node<>(name, type); }
}
