// Stand-in.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

/**
 * A record carrying its own key, unlike the real generic ParticleType.
 */
public record ParticleType(ResourceLocation key) {
}
