package org.beldano.blueprinthud;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the stand-in client in a JVM of its own, as a player starts the game, feeds it input lines
 * and returns all that it printed.
 */
final class StandInClient {

    static String run(Path gameDir, String... lines) throws IOException, InterruptedException {
        return start(List.of("--gameDir", gameDir.toString()), lines);
    }

    static String start(List<String> args, String... lines) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main"));
        command.addAll(args);
        // Error output is merged so that failures show up in the returned text.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing standard input ends the script. All output is read before waiting, so a full
        // pipe cannot stall the child.
        try (OutputStream input = process.getOutputStream()) {
            input.write((String.join("\n", lines) + "\n").getBytes(UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), UTF_8);
        process.waitFor();
        return output;
    }
}
