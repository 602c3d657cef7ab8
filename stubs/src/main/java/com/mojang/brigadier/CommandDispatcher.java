package com.mojang.brigadier;

import java.util.*;

// Stand-in for Brigadier's CommandDispatcher, LiteralArgumentBuilder and Command.
public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> node = root;
        for (String word : input.split(" ")) node = node == null ? null : node.children.get(word);
        // Brigadier throws CommandSyntaxException here; this stub throws IllegalArgumentException
        // and matches literal words only.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
        return node.command.run(source);
    }

    public static class LiteralArgumentBuilder<S> {
        private final String literal;
        private final Map<String, LiteralArgumentBuilder<S>> children = new HashMap<>();
        private Command<S> command;

        public LiteralArgumentBuilder(String literal) { this.literal = literal; }

        public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
            children.put(child.literal, child);
            return this;
        }

        public LiteralArgumentBuilder<S> executes(Command<S> command) {
            this.command = command;
            return this;
        }
    }

    public interface Command<S> { int run(S context); }
}
