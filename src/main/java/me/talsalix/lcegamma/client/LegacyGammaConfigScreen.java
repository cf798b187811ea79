/*
 * Builds a Cloth Config screen holding one integer slider from 0 to 100 bound to the shared gamma
 * value, with the given parent screen set as the one to return to.
 */
package me.talsalix.lcegamma.client;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class LegacyGammaConfigScreen {
    public static class_437 createConfigScreen(class_437 parent) {
        ConfigBuilder builder = ConfigBuilder.create()
                .setParentScreen(parent)
                .setTitle(class_2561.method_43470("Legacy Console Gamma: Settings"));

        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("Gamma Settings"));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // The lambdas below capture this reference, so they act on whichever object
        // LceGammaClient.config held when the screen was built.
        LegacyGammaConfig config = LceGammaClient.config;

        // Resetting the slider restores 50, not the value the screen opened with.
        general.addEntry(entryBuilder.startIntSlider(
                        class_2561.method_43470("Gamma Value"),
                        config.gammaValue,
                        0, 100)
                .setDefaultValue(50)
                .setTooltip(
                        class_2561.method_43470("Adjusts gamma like Legacy Console Edition"),
                        class_2561.method_43470("0 = Darker than normal"),
                        class_2561.method_43470("50 = Default (normal brightness)"),
                        class_2561.method_43470("100 = Brightest (Legacy Console style)")
                )
                .setSaveConsumer(newValue -> config.gammaValue = newValue)
                .build());

        // The slider's save consumer only updates the in-memory field; this runnable is what
        // writes the config to disk.
        builder.setSavingRunnable(() -> config.save());

        return builder.build();
    }
}
