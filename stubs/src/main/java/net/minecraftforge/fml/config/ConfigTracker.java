// Stand-in for Forge's ConfigTracker (1.16): reads a mod config from its toml file, writing defaults where values are missing.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

public class ConfigTracker {
    /** Loads `configDir/<fileName>`; missing or invalid values are set to their defaults and the file rewritten. */
    public static void loadConfig(ModConfig config, Path configDir) {
        Path file = configDir.resolve(config.getFileName());
        CommentedConfig data = TomlFormat.newConfig(LinkedHashMap::new);
        boolean exists = Files.exists(file);
        try {
            if (exists) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    new TomlParser().parse(reader, data, ParsingMode.REPLACE);
                }
            }
            if (config.getSpec().correct(data) || !exists) {
                Files.createDirectories(configDir);
                try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
                    new TomlWriter().write(data, writer);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to load config " + file, e);
        }
        config.setConfigData(data);
    }
}
