package me.shedaniel.clothconfig2.api;

import net.minecraft.*;

// Stand-in for Cloth Config's builder: one screen of the entries, and Save.
public class ConfigBuilder {
    private final ConfigCategory category = new ConfigCategory();
    private final ConfigEntryBuilder entryBuilder = new ConfigEntryBuilder();
    private class_437 parent;
    private class_2561 title;
    private Runnable savingRunnable;

    public static ConfigBuilder create() { return new ConfigBuilder(); }

    public ConfigBuilder setParentScreen(class_437 parent) { this.parent = parent; return this; }

    public ConfigBuilder setTitle(class_2561 title) { this.title = title; return this; }

    /**
     * The name is ignored and one category is shared, where Cloth Config keeps one per name.
     */
    public ConfigCategory getOrCreateCategory(class_2561 name) { return this.category; }

    public ConfigEntryBuilder entryBuilder() { return this.entryBuilder; }

    public void setSavingRunnable(Runnable savingRunnable) { this.savingRunnable = savingRunnable; }

    public class_437 build() {
        ConfigBuilder builder = this;
        return new class_437(this.title) {
            protected void method_25426() {
                builder.category.entries.forEach(this::method_37063);
                this.method_37063(class_4185.method_46430(class_2561.method_43470("Save"), button -> {
                    builder.category.entries.forEach(ConfigEntryBuilder.IntSlider::save);
                    builder.savingRunnable.run();
                    this.field_22787.method_1507(builder.parent);
                }).method_46434(20, this.field_22790 - 30, 200, 20).method_46431());
            }
        };
    }
}
