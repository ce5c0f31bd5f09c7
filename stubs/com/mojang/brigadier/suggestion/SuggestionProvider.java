// Stand-in for Brigadier.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Consumer;

public interface SuggestionProvider<S> {
    Object getSuggestions(CommandContext<S> context, Consumer<String> builder);
}
