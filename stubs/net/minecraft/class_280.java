package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's shader program.
public class class_280 {
    final Map<String, class_284> uniforms = new HashMap<>();

    public class_284 method_1271(String name) { return this.uniforms.get(name); }
}
