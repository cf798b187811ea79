package net.minecraft;

// Stand-in for Minecraft's framebuffer: nothing is drawn.
public class class_276 {
    public void method_1235(boolean viewport) {}
}
