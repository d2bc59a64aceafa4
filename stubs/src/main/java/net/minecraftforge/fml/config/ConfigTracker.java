// Stand-in for Forge's ConfigTracker (1.16): reads a mod config from its toml file, writing the file again with defaults where values are missing or invalid.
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
    /** Loads `configDir/<fileName>`; missing or invalid values take their defaults, and then the file is rewritten. */
    public static void loadConfig(ModConfig config, Path configDir) {
        Path file = configDir.resolve(config.getFileName());
        CommentedConfig read = TomlFormat.newConfig(LinkedHashMap::new);
        CommentedConfig data = TomlFormat.newConfig(LinkedHashMap::new);
        boolean exists = Files.exists(file);
        try {
            if (exists) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    new TomlParser().parse(reader, read, ParsingMode.REPLACE);
                }
            }
            if (config.getSpec().correct(read, data) || !exists) {
                Files.createDirectories(configDir);
                try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
                    new TomlWriter().write(data, writer);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Failed to load config " + file, e);
        }
        // No ModConfig.Loading event is posted here; Forge posts it once loaded.
        config.setConfigData(data);
    }
}
