/*
 * Imitates a renderer that records each rendered screen's title, then draws it.
 */
package net.minecraft;

// Stand-in for Minecraft's game renderer: it draws nothing, but shows the screen.
public class class_757 {
    private final class_310 field_4015;

    public class_757(class_310 client) { this.field_4015 = client; }

    public void method_3169(int width, int height) {}

    public void method_3192(float tickDelta, long startTime, boolean tick) {
        class_437 screen = this.field_4015.field_1755;
        this.field_4015.method_1522().method_1235(true);
        this.field_4015.method_1522().method_1235(true);
        class_310.SHOWN.add(screen == null ? "No screen" : "Screen " + screen.field_22785.string());
        if (screen != null) screen.method_25394(new class_332(), 0, 0, tickDelta);
    }

    public void close() {}
}
