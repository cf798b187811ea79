package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.*;

// Stand-in for Cloth Config's entry builder: int sliders, without reset button or tooltip.
public class ConfigEntryBuilder {
    private int entries;

    /**
     * Sliders get fixed rows, y 40 then 65 and on, where Cloth Config lays entries out in a
     * scrolling list.
     */
    public IntSlider startIntSlider(class_2561 name, int value, int min, int max) { return new IntSlider(name, value, min, max, 40 + 25 * this.entries++); }

    public static class IntSlider extends class_357 {
        private final class_2561 name;
        private final int min, max;
        private int value;
        private Consumer<Integer> saveConsumer;

        IntSlider(class_2561 name, int value, int min, int max, int y) {
            super(20, y, 200, 20, name, (value - min) / (double) (max - min));
            this.name = name;
            this.min = min;
            this.max = max;
            this.value = value;
            this.method_25346();
        }

        public IntSlider setDefaultValue(int value) { return this; }

        public IntSlider setTooltip(class_2561... lines) { return this; }

        public IntSlider setSaveConsumer(Consumer<Integer> saveConsumer) { this.saveConsumer = saveConsumer; return this; }

        public IntSlider build() { return this; }

        void save() { this.saveConsumer.accept(this.value); }

        protected void method_25346() { this.method_25355(class_2561.method_43470(this.name.string() + ": " + this.value)); }

        protected void method_25344() { this.value = this.min + (int) Math.round(this.field_22753 * (this.max - this.min)); }
    }
}
