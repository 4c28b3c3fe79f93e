// Stand-in for the thighfigured config library's ConfigRegistry.
package net.valnoren.thighfigured.config;

import java.util.ArrayList;
import java.util.List;

public final class ConfigRegistry {
    private static final List<GeneratedConfig> CONFIGS = new ArrayList<>();

    public static void register(GeneratedConfig config) { CONFIGS.add(config); }

    public static List<GeneratedConfig> getConfigs() { return CONFIGS; }
}
