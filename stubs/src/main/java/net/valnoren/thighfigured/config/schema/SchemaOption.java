// Stand-in for the thighfigured config library's SchemaOption.
package net.valnoren.thighfigured.config.schema;

import java.util.function.Consumer;
import java.util.function.Supplier;

public record SchemaOption(String id, String nameKey, String nameFallback, String tooltipKey, Supplier<Object> getter,
                           Consumer<Object> setter, Supplier<Object> defaultGetter, Double min, Double max,
                           RestartType restart) implements SchemaNode {
}
