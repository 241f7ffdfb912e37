/* Stand-in for Fabric Loader's FabricLoader: the config folder of the stand-in client's game directory. */
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;

public interface FabricLoader {
    Path getConfigDir();

    static FabricLoader getInstance() {
        return () -> {
            try {
                return Files.createDirectories(Main.gameDir.resolve("config"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
