/*
 * Holds one integer gamma setting, 50 by default, stored as JSON by Gson in lcegamma.json under
 * the loader's config folder. load reads a new object from the file on each call, save writes the
 * whole object back, and getGammaCorrection turns the integer into the shader's factor.
 */
package me.talsalix.lcegamma.client;

import java.io.*;
import java.nio.file.*;

import com.google.gson.Gson;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

@Environment(EnvType.CLIENT)
public class LegacyGammaConfig {
    private static final Gson GSON = new Gson();
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("lcegamma.json");

    public int gammaValue = 50;

    public static LegacyGammaConfig load() {
        try {
            return GSON.fromJson(Files.readString(FILE), LegacyGammaConfig.class);
        } catch (NoSuchFileException e) {
            // A missing file gives a new object with the defaults.
            return new LegacyGammaConfig();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The shader's Gamma factor: 0.5 at 0, 1.0 at the default 50, 1.5 at 100. */
    public double getGammaCorrection() {
        return 0.5 + this.gammaValue / 100.0;
    }
}
