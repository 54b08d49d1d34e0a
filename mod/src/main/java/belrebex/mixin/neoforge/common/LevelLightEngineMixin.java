/*
 * Suppresses client-side light recalculation while gamma is enabled and the light level overlay is
 * off. Both injections check the same three conditions at the head of the target method, and any
 * of them failing lets vanilla lighting run. Light values on the client are then left as they were
 * when the suppression began.
 */
package belrebex.mixin.neoforge.common;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.lighting.LevelLightEngine;

import belrebex.LightStateCache;
import belrebex.ModConfigHolder;
import belrebex.ParticleFilters;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LevelLightEngine.class)
public class LevelLightEngineMixin {

    @Unique
    private static final LightStateCache lightCache = ParticleFilters.createLightCache();

    /**
     * Mirrors the engine's own field; the ClientLevel check on it limits cancellation to engines
     * owned by a client level, so a server-side engine keeps updating light.
     */
    @Shadow
    protected LevelHeightAccessor levelHeightAccessor;

    /**
     * Disable checking block on the client level while gamma is enabled.
     *
     * @param pos the position
     */
    @Inject(method = "checkBlock", at = @At("HEAD"), cancellable = true)
    public void cancelCheckBlock(BlockPos pos, CallbackInfo ci) {
        // An enabled light level overlay overrides gamma, so block checks proceed whenever the
        // overlay is on, even with gamma enabled.
        if (ModConfigHolder.config.enableGamma && !ModConfigHolder.config.enableLightLevelOverlay && levelHeightAccessor instanceof ClientLevel) {
            ci.cancel();
        }
    }

    /**
     * Disable runLightUpdates
     */
    @Inject(method = "runLightUpdates", at = @At("HEAD"), cancellable = true)
    public void cancelRunLightUpdates(CallbackInfoReturnable<Integer> returnable) {
        if (ModConfigHolder.config.enableGamma && !ModConfigHolder.config.enableLightLevelOverlay && levelHeightAccessor instanceof ClientLevel) {
            // Setting a return value cancels the original at its head and hands 0 to the caller in
            // place of the computed result.
            returnable.setReturnValue(0);
        }
    }

}
