/*
 * Holds the one live ModConfig, read from config/belrebex.json when the class first loads. Each
 * load call replaces the config and rebuilds ParticleFilters.blockedTypes from it.
 */
package belrebex;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import com.google.gson.Gson;

import net.minecraft.resources.ResourceLocation;

public class ModConfigHolder {
    public static ModConfig config;

    static {
        // The path is relative, so it resolves against the process working directory.
        load(Path.of("config/belrebex.json"));
    }

    public static void load(Path file) {
        try {
            config = new Gson().fromJson(Files.readString(file), ModConfig.class);
        } catch (IOException e) {
            // A missing or unreadable file gives all-default settings instead of an error.
            config = new ModConfig();
        }
        // Set.copyOf drops duplicate ids; for example, "block" and "minecraft:block" both parse to
        // minecraft:block.
        ParticleFilters.blockedTypes = Set.copyOf(config.blockedParticles.stream().map(ResourceLocation::parse).toList());
    }
}
