// Stand-in for Brigadier: the root node; runs and completes typed commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() {
        super("", false);
    }

    public void register(ArgumentBuilder<S> node) {
        then(node);
    }

    public int execute(String input, S source) {
        Map<String, String> arguments = new HashMap<>();
        return walk(input, arguments).command.applyAsInt(new CommandContext<>(source, arguments));
    }

    public List<String> getCompletionSuggestions(String input, S source) {
        Map<String, String> arguments = new HashMap<>();
        List<String> suggestions = new ArrayList<>();
        for (ArgumentBuilder<S> child : walk(input, arguments).children) {
            if (child.suggestions != null) {
                child.suggestions.getSuggestions(new CommandContext<>(source, arguments), suggestions::add);
            }
        }
        return suggestions;
    }

    private ArgumentBuilder<S> walk(String input, Map<String, String> arguments) {
        ArgumentBuilder<S> node = this;
        for (String word : input.split(" ")) {
            // The first argument or same-named child, in registration order, wins; Brigadier
            // prefers a matching literal and reports a syntax error instead of
            // NoSuchElementException.
            node = node.children.stream().filter(child -> child.argument || child.name.equals(word)).findFirst().orElseThrow();
            if (node.argument) {
                arguments.put(node.name, word);
            }
        }
        return node;
    }
}
