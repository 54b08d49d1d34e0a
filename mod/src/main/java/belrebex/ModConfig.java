package belrebex;

import java.util.List;

public class ModConfig {
    public boolean hideParticles;
    public boolean enableGamma;
    public boolean enableLightLevelOverlay;
    public List<String> blockedParticles = List.of();
}
