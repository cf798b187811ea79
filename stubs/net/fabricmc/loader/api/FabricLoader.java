package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.*;

import com.google.gson.JsonElement;
import net.fabricmc.loader.impl.KnotClassLoader;

// Stand-in for Fabric Loader: the game folder and fabric.mod.json's entrypoints.
public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public Path gameDir;

    public static FabricLoader getInstance() { return INSTANCE; }

    public Path getConfigDir() { return this.gameDir.resolve("config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        JsonElement names = KnotClassLoader.mod.getAsJsonObject("entrypoints").get(key);
        try {
            // Only class names work here; Fabric Loader also takes field and method references
            // written as Class::member.
            if (names != null) for (JsonElement name : names.getAsJsonArray()) entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        return entrypoints;
    }
}
