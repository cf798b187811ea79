/*
 * Non-pausing screen with a centred gamma slider and a Done button. Moving the slider writes the
 * whole percent into the shared config at once; Done saves it and returns to the screen that
 * opened the popup.
 */
package me.talsalix.lcegamma.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class LegacyGammaPopup extends class_437 {
    private final class_437 parent;
    private GammaSlider gammaSlider;

    public LegacyGammaPopup(class_437 parent) {
        super(class_2561.method_43470("Simple Legacy Gamma: Settings"));
        this.parent = parent;
    }

    /**
     * Both widgets are 200 wide at x = field_22789 / 2 - 100, so for 400 they span 100 to 300; the
     * button's top sits 30 below the slider's.
     */
    @Override
    protected void method_25426() {
        // Create the gamma slider in the center
        this.gammaSlider = new GammaSlider(
                this.field_22789 / 2 - 100,
                this.field_22790 / 2 - 10,
                200,
                20,
                LceGammaClient.config.gammaValue
        );
        this.method_37063(this.gammaSlider);

        // Done button below slider
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Done"), (button) -> {
                    // Done is the only shown path that saves; method_25419 on its own just
                    // switches back to parent, leaving slider changes in memory only.
                    LceGammaClient.config.save();
                    this.method_25419();
                })
                .method_46434(this.field_22789 / 2 - 100, this.field_22790 / 2 + 20, 200, 20)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The title is drawn after super so it lands on top, 20 above the slider's top edge
        // (field_22790 / 2 - 30 against - 10).
        super.method_25394(context, mouseX, mouseY, delta);
        
        // Draw label above slider
        context.method_27534(this.field_22793, this.field_22785,
                this.field_22789 / 2, this.field_22790 / 2 - 30, 0xFFFFFF);
    }

    @Override
    public void method_25419() {
        if (this.field_22787 != null) {
            this.field_22787.method_1507(parent);
        }
    }

    @Override
    public boolean method_25421() {
        return false; // Don't pause the game
    }

    @Environment(EnvType.CLIENT)
    private static class GammaSlider extends class_357 {
        public GammaSlider(int x, int y, int width, int height, int initialValue) {
            // initialValue / 100.0 turns a stored 50 into 0.5; the overrides below multiply
            // field_22753 by 100 to get a percent back.
            super(x, y, width, height, class_2561.method_43470(""), initialValue / 100.0);
            this.method_25346();
        }

        @Override
        protected void method_25346() {
            // The cast truncates, so 0.456 gives 45, shown as 45 %.
            int percent = (int)(this.field_22753 * 100.0);
            this.method_25355(class_2561.method_43470(percent + " %"));
        }

        @Override
        protected void method_25344() {
            // Update the config value when the slider moves; saving happens on Done
            LceGammaClient.config.gammaValue = (int)(this.field_22753 * 100.0);
        }
    }
}
