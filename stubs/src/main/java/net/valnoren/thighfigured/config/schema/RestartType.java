// Stand-in for the thighfigured config library's RestartType.
package net.valnoren.thighfigured.config.schema;

public enum RestartType {
    NONE, WORLD, GAME
}
