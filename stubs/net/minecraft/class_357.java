package net.minecraft;

// Stand-in for Minecraft's slider, which the stand-in button extends.
public abstract class class_357 {
    int x, y, width, height;
    private class_2561 message;
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    public void method_25355(class_2561 message) { this.message = message; }

    void click(int x, int y) {
        if (x < this.x || x >= this.x + this.width || y < this.y || y >= this.y + this.height) return;
        // Minecraft leaves 4 pixels at each end: (x - (this.x + 4)) / (width - 8).
        this.field_22753 = Math.max(0.0, Math.min(1.0, (x - this.x) / (double) this.width));
        this.method_25344();
        this.method_25346();
    }

    void draw(class_332 context) { context.method_27534(null, this.message, this.x + this.width / 2, this.y, 0xFFFFFF); }
}
