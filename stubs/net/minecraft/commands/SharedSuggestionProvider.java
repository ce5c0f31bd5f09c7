// Stand-in for Minecraft.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.stream.Stream;

public interface SharedSuggestionProvider {
    static Object m_82981_(Stream<String> suggestions, Consumer<String> builder) {
        suggestions.forEach(builder);
        return builder;
    }
}
