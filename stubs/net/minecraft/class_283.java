package net.minecraft;

// Stand-in for Minecraft's post-effect pass, which is its own program here.
public class class_283 extends class_280 {
    public class_280 method_1295() { return this; }
}
