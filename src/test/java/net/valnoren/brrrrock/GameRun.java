package net.valnoren.brrrrock;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the launcher as the README does, in a JVM of its own, types the commands and returns what
 * it printed.
 */
public class GameRun {
    public static String run(String commands, String... args) throws IOException, InterruptedException {
        // Needs target/classpath.txt from the build; its entries follow target/classes.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                "target/classes" + File.pathSeparator + Files.readString(Path.of("target/classpath.txt")).trim(), "standin.Launcher"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing stdin after the commands ends the launcher's input.
        try (OutputStream input = process.getOutputStream()) {
            input.write(commands.getBytes());
        }
        // Read before waitFor, so a full output pipe cannot block the child.
        String output = new String(process.getInputStream().readAllBytes());
        process.waitFor();
        return output;
    }
}
