// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;

public class BuiltInRegistries {
    public static final Registry PARTICLE_TYPE = new Registry();

    public static class Registry {
        public ResourceLocation getKey(ParticleType type) {
            // Returns any type's stored key, whereas the real registry gives null for unregistered
            // types.
            return type.key();
        }
    }
}
