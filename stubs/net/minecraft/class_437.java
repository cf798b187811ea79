/*
 * Imitates a screen whose widget list is cleared and rebuilt by init, then drawn and clicked in
 * order.
 */
package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's screen.
public class class_437 {
    public final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789, field_22790;
    protected class_327 field_22793 = new class_327();
    private final List<class_357> widgets = new ArrayList<>();

    protected class_437(class_2561 title) { this.field_22785 = title; }

    void init(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        this.widgets.clear();
        this.method_25426();
    }

    protected void method_25426() {}

    protected <T> T method_37063(T widget) { this.widgets.add((class_357) widget); return widget; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { this.widgets.forEach(w -> w.draw(context)); }

    // A copy, as a click may close the screen.
    public void click(int x, int y) { List.copyOf(this.widgets).forEach(w -> w.click(x, y)); }

    public void method_25419() { this.field_22787.method_1507(null); }

    public boolean method_25421() { return true; }
}
