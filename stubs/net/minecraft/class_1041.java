package net.minecraft;

import org.lwjgl.glfw.GLFW;

// Stand-in for Minecraft's window: its size; it starts GLFW as the game does.
public class class_1041 {
    public int width = 854, height = 480;

    public class_1041() { GLFW.glfwInit(); }

    public int method_4489() { return this.width; }

    public int method_4506() { return this.height; }
}
