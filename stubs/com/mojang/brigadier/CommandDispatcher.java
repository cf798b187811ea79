package com.mojang.brigadier;

import java.util.*;
import java.util.function.ToIntFunction;

// Stand-in for Brigadier's dispatcher, one word a node; the types its callers use are nested here.
public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>("", null);

    public void register(Node<S> command) { this.root.then(command); }

    public int execute(String input, S source) {
        Node<S> node = this.root;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) node = node.child(word, arguments);
        if (node.command == null) throw new SyntaxError("Incomplete command: " + input);
        return node.command.applyAsInt(new Context<>(source, arguments));
    }

    public static class Node<S> {
        final String name;
        final ArgumentType<?> type;
        final List<Node<S>> children = new ArrayList<>();
        ToIntFunction<Context<S>> command;

        public Node(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

        public Node<S> then(Node<S> child) { this.children.add(child); return this; }

        public Node<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }

        // A literal of that name, or an argument, which fails if it can't parse the word.
        Node<S> child(String word, Map<String, Object> arguments) {
            for (Node<S> child : this.children) {
                if (child.type != null) arguments.put(child.name, child.type.parse(word));
                // An argument takes the word as soon as it is reached, and a bad word throws at
                // once, where Brigadier prefers a literal that matches.
                if (child.type != null || child.name.equals(word)) return child;
            }
            throw new SyntaxError("Unknown command: " + word);
        }
    }

    public interface ArgumentType<T> {
        T parse(String word);
    }

    public record Context<S>(S getSource, Map<String, Object> arguments) {}

    public static class SyntaxError extends RuntimeException {
        public SyntaxError(String message) { super(message); }
    }
}
