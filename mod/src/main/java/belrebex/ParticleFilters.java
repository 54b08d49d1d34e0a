/*
 * Static state shared with the config loader: ModConfigHolder.load fills blockedTypes, and
 * createLightCache returns new LightStateCache objects.
 */
package belrebex;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ParticleFilters {
    public static Set<ResourceLocation> blockedTypes;

    public static LightStateCache createLightCache() {
        return new LightStateCache();
    }
}
