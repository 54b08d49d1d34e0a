/*
 * Settings read from JSON by Gson; keys left out keep their defaults here, meaning false and an
 * empty list.
 */
package belrebex;

import java.util.List;

public class ModConfig {
    public boolean hideParticles, enableGamma, enableLightLevelOverlay;
    public List<String> blockedParticles = List.of();
}
