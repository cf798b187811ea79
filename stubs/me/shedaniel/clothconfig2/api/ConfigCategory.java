package me.shedaniel.clothconfig2.api;

import java.util.*;

// Stand-in for Cloth Config's category.
public class ConfigCategory {
    final List<ConfigEntryBuilder.IntSlider> entries = new ArrayList<>();

    public void addEntry(ConfigEntryBuilder.IntSlider entry) { this.entries.add(entry); }
}
