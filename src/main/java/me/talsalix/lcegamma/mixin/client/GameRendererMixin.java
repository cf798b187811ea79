/*
 * Adds a gamma post-processing pass to class_757, using a shader built from
 * legacy_console_gamma.json that is loaded on first use and rebuilt after each method_3169 call.
 * When method_3192 returns, the config's gamma correction is written to each pass's Gamma uniform
 * if it moved more than 0.001 since the last write, and then the shader runs. Each reload resets
 * lastGamma so the fresh shader receives the value, and the shader is closed when class_757
 * closes.
 */
package me.talsalix.lcegamma.mixin.client;

import me.talsalix.lcegamma.client.LceGammaClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_279;
import net.minecraft.class_283;
import net.minecraft.class_284;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class GameRendererMixin {
    @Shadow @Final private class_310 field_4015;
    
    @Unique
    private class_279 legacyGammaShader;
    
    /**
     * -1.0 means no value has been written yet, so the first frame writes the uniform unless the
     * correction lies within 0.001 of -1.0.
     */
    @Unique
    private double lastGamma = -1.0;

    @Unique
    private void loadLegacyGammaShader() {
        // The old processor is closed first; if building the new one throws, the field is set to
        // null so the closed one is never run.
        if (this.legacyGammaShader != null) {
            this.legacyGammaShader.close();
        }
        try {
            this.legacyGammaShader = new class_279(
                    this.field_4015.method_1531(),
                    this.field_4015.method_1478(),
                    this.field_4015.method_1522(),
                    new class_2960("minecraft", "shaders/post/legacy_console_gamma.json")
            );
            this.legacyGammaShader.method_1259(this.field_4015.method_22683().method_4489(), this.field_4015.method_22683().method_4506());
            this.lastGamma = -1.0;
        } catch (Exception e) {
            this.legacyGammaShader = null;
        }
    }

    @Inject(method = "method_3169", at = @At("TAIL"))
    private void onWindowResize(int width, int height, CallbackInfo ci) {
        loadLegacyGammaShader();
    }

    @Inject(method = "method_3192", at = @At("RETURN"))
    private void applyLegacyGammaShader(CallbackInfo ci) {
        // A failed load leaves the field null, so loading is retried on every call until it
        // succeeds.
        if (this.legacyGammaShader == null) {
            loadLegacyGammaShader();
            if (this.legacyGammaShader == null) return;
        }

        double gamma = LceGammaClient.config.getGammaCorrection();
        // For example, a lastGamma of 1.0 and a new correction of 1.0004 differ by only 0.0004, so
        // the uniforms keep their old value.
        if (Math.abs(gamma - this.lastGamma) > 0.001) {
            for (class_283 pass : ((PostEffectProcessorAccessor)this.legacyGammaShader).getPasses()) {
                // Passes without a Gamma uniform are skipped, and an exception on one pass does
                // not stop the others.
                try {
                    class_284 gammaUniform = pass.method_1295().method_1271("Gamma");
                    if (gammaUniform != null) {
                        gammaUniform.method_1251((float) gamma);
                    }
                } catch (Exception ignored) {}
            }
            this.lastGamma = gamma;
        }

        // Runs on every call while the shader exists, whether or not the uniform changed.
        this.legacyGammaShader.method_1258(this.field_4015.method_1488());
    }

    @Inject(method = "close", at = @At("HEAD"))
    private void closeLegacyGammaShader(CallbackInfo ci) {
        if (this.legacyGammaShader != null) {
            this.legacyGammaShader.close();
            this.legacyGammaShader = null;
        }
    }
}
