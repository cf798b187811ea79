package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.*;

// Stand-in for Brigadier's integer argument.
public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(Context<?> context, String name) { return (Integer) context.arguments().get(name); }

    public Integer parse(String word) {
        if (!word.matches("-?\\d{1,9}")) throw new SyntaxError("Expected an integer, found " + word);
        int value = Integer.parseInt(word);
        // Brigadier reports each bound separately, as less than or more than.
        if (value < this.min || value > this.max) throw new SyntaxError("Integer must be within " + this.min + ".." + this.max + ", found " + value);
        return value;
    }
}
