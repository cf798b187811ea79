/*
 * Before class_310's close method runs, sets the primary monitor's GLFW gamma back to 1.0,
 * skipping the call when glfwGetPrimaryMonitor returns 0 because no monitor is found.
 */
package me.talsalix.lcegamma.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public class MinecraftClientMixin {
    @Inject(method = "close", at = @At("HEAD"))
    private void restoreGamma(CallbackInfo ci) {
        long monitor = GLFW.glfwGetPrimaryMonitor();
        if (monitor != 0) {
            GLFW.glfwSetGamma(monitor, 1.0f);
        }
    }
}
