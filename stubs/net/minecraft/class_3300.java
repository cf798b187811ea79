package net.minecraft;

import java.io.*;

// Stand-in for Minecraft's resource manager.
public class class_3300 {
    public InputStream open(class_2960 id) throws IOException {
        String name = "assets/" + id.namespace() + "/" + id.path();
        // Searches only the system classpath, not loaded resource packs.
        InputStream in = ClassLoader.getSystemResourceAsStream(name);
        if (in == null) throw new FileNotFoundException(name);
        return in;
    }
}
