package net.minecraft;

// Stand-in for Minecraft's draw context: the texts drawn are shown as lines.
public class class_332 {
    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) { class_310.SHOWN.add(text.string()); }
}
