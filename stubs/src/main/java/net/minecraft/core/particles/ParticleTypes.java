// Stand-in.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    /**
     * These are unregistered records; the real constants are registered types.
     */
    public static final ParticleType BLOCK = new ParticleType(ResourceLocation.parse("block"));
    public static final ParticleType FLAME = new ParticleType(ResourceLocation.parse("flame"));
}
