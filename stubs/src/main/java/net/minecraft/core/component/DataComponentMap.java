// Stand-in for Minecraft's DataComponentMap.
package net.minecraft.core.component;

import java.util.LinkedHashMap;

public class DataComponentMap extends LinkedHashMap<DataComponentType<?>, Object> {
    public boolean has(DataComponentType<?> type) { return containsKey(type); }
}
