/*
 * Registers a client-side gamma command: with an integer argument it stores and saves that value,
 * and without one it reports the current value.
 */
package me.talsalix.lcegamma.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

@Environment(EnvType.CLIENT)
public class LegacyGammaCommand {
    public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess) {
        // Brigadier rejects arguments outside 0 to 100 before the executes block runs, so gamma
        // 150 never reaches the config, while gamma 75 sets 75, saves and replies "Legacy Gamma
        // set to 75".
        dispatcher.register(ClientCommandManager.literal("gamma")
                .then(ClientCommandManager.argument("value", IntegerArgumentType.integer(0, 100))
                        .executes(context -> {
                            int value = IntegerArgumentType.getInteger(context, "value");
                            LceGammaClient.config.gammaValue = value;
                            LceGammaClient.config.save();
                            context.getSource().sendFeedback(class_2561.method_43470("Legacy Gamma set to " + value));
                            // Returning 1 reports one successful execution to Brigadier.
                            return 1;
                        }))
                .executes(context -> {
                    context.getSource().sendFeedback(class_2561.method_43470("Current Legacy Gamma: " + LceGammaClient.config.gammaValue));
                    return 1;
                })
        );
    }
}
