// Stand-in for the game.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
    public static final ParticleType BLOCK = register("block");
    public static final ParticleType FLAME = register("flame");

    private static ParticleType register(String name) {
        ParticleType type = new ParticleType();
        BuiltInRegistries.PARTICLE_TYPE.put(type, ResourceLocation.parse(name));
        return type;
    }
}
