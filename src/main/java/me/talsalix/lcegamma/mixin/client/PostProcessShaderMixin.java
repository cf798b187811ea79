/*
 * Second post-processing hook on class_757, built from legacy_gamma.json and held in its own
 * @Unique fields. The processor is rebuilt at the end of every method_3169 call, using the width
 * and height that call received, and it is closed when class_757 closes. It runs just before the
 * second method_1235 call inside method_3192, and only in frames where the config's correction is
 * farther than 0.001 from 1.0. This mixin never writes shader uniforms itself.
 */
package me.talsalix.lcegamma.mixin.client;

import me.talsalix.lcegamma.client.LceGammaClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_279;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class PostProcessShaderMixin {
    @Shadow private class_310 field_4015;
    
    @Unique
    private class_279 legacyGammaShader;
    
    /**
     * The gamma correction of the last frame the shader ran in.
     */
    @Unique
    private double lastGamma = 1.0;

    @Inject(method = "method_3169", at = @At("TAIL"))
    private void loadLegacyGammaShader(int width, int height, CallbackInfo ci) {
        // The old processor is closed before replacing it; on a failed build the field is reset to
        // null so the closed one is not used.
        if (this.legacyGammaShader != null) {
            this.legacyGammaShader.close();
        }

        try {
            this.legacyGammaShader = new class_279(
                    this.field_4015.method_1531(),
                    this.field_4015.method_1478(),
                    this.field_4015.method_1522(),
                    new class_2960("minecraft", "shaders/post/legacy_gamma.json")
            );
            this.legacyGammaShader.method_1259(width, height);
            LceGammaClient.LOGGER.info("Loaded Legacy Gamma shader");
        } catch (Exception e) {
            LceGammaClient.LOGGER.error("Failed to load Legacy Gamma shader", e);
            this.legacyGammaShader = null;
        }
    }

    @Inject(method = "method_3192", at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_276;method_1235(Z)V",
            ordinal = 1
    ))
    private void applyLegacyGammaShader(CallbackInfo ci) {
        // The field stays null until method_3169 first completes, and after a failed load; nothing
        // retries here, so the shader is skipped until the next method_3169 call.
        if (this.legacyGammaShader != null) {
            double currentGamma = LceGammaClient.config.getGammaCorrection();
            
            // Run the shader in every frame while the correction is not within 0.001 of 1.0
            if (Math.abs(currentGamma - 1.0) > 0.001) {
                // For example, a correction of 1.0005 skips the shader, while 0.998 runs it.
                this.legacyGammaShader.method_1258(this.field_4015.method_1488());
                this.lastGamma = currentGamma;
            }
        }
    }

    @Inject(method = "close", at = @At("HEAD"))
    private void closeLegacyGammaShader(CallbackInfo ci) {
        if (this.legacyGammaShader != null) {
            this.legacyGammaShader.close();
            this.legacyGammaShader = null;
        }
    }
}
