/*
 * Client entry point that loads the shared gamma config, registers the gamma client command and
 * three key bindings, and polls those bindings at the end of every client tick. One key opens
 * LegacyGammaPopup over the current screen. The other two step the stored gamma value by 5 within
 * 0 to 100 and save after each step. The command, the screens and the mixins all read and write
 * the same static config object.
 */
package me.talsalix.lcegamma.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class LceGammaClient implements ClientModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("legacy-gamma");
    /**
     * Shared by the command, screens and mixins through direct static access; it stays null until
     * onInitializeClient runs.
     */
    public static LegacyGammaConfig config;
    
    private static class_304 openConfigKey;
    private static class_304 increaseGammaKey;
    private static class_304 decreaseGammaKey;

    @Override
    public void onInitializeClient() {
        // Loaded before anything is registered because the command and the tick handler
        // dereference config with no null check.
        config = LegacyGammaConfig.load();
        
        ClientCommandRegistrationCallback.EVENT.register(LegacyGammaCommand::register);

        // Register keybindings
        openConfigKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.lcegamma.open_config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,  // Default key
                "category.lcegamma.general"
        ));
        
        increaseGammaKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.lcegamma.increase_gamma",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_UNKNOWN,  // Unbound by default
                "category.lcegamma.general"
        ));
        
        decreaseGammaKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.lcegamma.decrease_gamma",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_UNKNOWN,  // Unbound by default
                "category.lcegamma.general"
        ));

        // Register tick event to handle keybinding presses
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (openConfigKey.method_1436()) {
                client.method_1507(new LegacyGammaPopup(client.field_1755));
            }
            
            // Each pass of the loop adds 5, capped at 100, and saves; from 98 one press gives
            // min(100, 103) = 100.
            while (increaseGammaKey.method_1436()) {
                config.gammaValue = Math.min(100, config.gammaValue + 5);
                config.save();
            }
            
            // Same as above with a floor of 0: from 3 one press gives max(0, -2) = 0.
            while (decreaseGammaKey.method_1436()) {
                config.gammaValue = Math.max(0, config.gammaValue - 5);
                config.save();
            }
        });
    }
}
