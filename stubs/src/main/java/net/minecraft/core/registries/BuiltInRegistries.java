// Stand-in for the game.
package net.minecraft.core.registries;

import java.util.HashMap;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class BuiltInRegistries {
    public static final Registry PARTICLE_TYPE = new Registry();

    public static class Registry extends HashMap<ParticleType, ResourceLocation> {
        public ResourceLocation getKey(ParticleType type) {
            return get(type);
        }
    }
}
