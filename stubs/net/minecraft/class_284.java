package net.minecraft;

// Stand-in for Minecraft's shader uniform.
public class class_284 {
    public float value;

    class_284(float value) { this.value = value; }

    public void method_1251(float value) { this.value = value; }
}
