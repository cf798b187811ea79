package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's key binding.
public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    private final String key;
    private int code, presses;

    /**
     * Type and category are dropped, unlike Minecraft, which keeps both.
     */
    public class_304(String key, class_3675.class_307 type, int code, String category) { this.key = key; this.code = code; }

    public boolean method_1436() { return this.presses > 0 && this.presses-- > 0; }

    public static void press(int code) { ALL.stream().filter(k -> k.code == code).forEach(k -> k.presses++); }

    public static void bind(String key, int code) { ALL.stream().filter(k -> k.key.equals(key)).forEach(k -> k.code = code); }
}
