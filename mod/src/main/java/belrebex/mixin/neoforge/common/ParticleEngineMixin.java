/*
 * Filters client particles at creation and at insertion into the particle engine, reading the
 * configuration on every call so changes take effect immediately. The hideParticles switch blocks
 * all paths: add discards the particle, createParticle returns null, and block crack and destroy
 * effects are cancelled. Otherwise createParticle resolves the particle type's registry id and
 * returns null when that id is in ParticleFilters.blockedTypes. Crack and destroy are cancelled
 * only when the block particle type's id is in that set.
 */
package belrebex.mixin.neoforge.common;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import belrebex.ModConfigHolder;
import belrebex.ParticleFilters;
import belrebex.mixinextras.injector.wrapmethod.WrapMethod;
import belrebex.mixinextras.injector.wrapoperation.Operation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ParticleEngine.class)
public class ParticleEngineMixin {
    /**
     * Resolved once when the class loads; the crack and destroy check compares this id against the
     * blocked set instead of looking it up on every call.
     */
    @Unique
    private static final ResourceLocation blockParticleKey = BuiltInRegistries.PARTICLE_TYPE.getKey(ParticleTypes.BLOCK);

    /**
     * Skipped adding the particle if hiding particles is enabled.
     */
    @WrapMethod(method = "add")
    public void skipAddParticle(Particle particle, Operation<Void> original) {
        // Returning before original.call drops the particle, which also catches particles built
        // without going through createParticle.
        if (ModConfigHolder.config.hideParticles) {
            return;
        }

        original.call(particle);
    }

    /**
     * Prevent the particle from generating.
     */
    @WrapMethod(method = "createParticle")
    public Particle filterCreateParticle(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, Operation<Particle> operation) {
        if (ModConfigHolder.config.hideParticles) {
            return null;
        }

        // An empty filter set skips the registry lookup entirely on every spawn.
        if (!ParticleFilters.blockedTypes.isEmpty()) {
            ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(options.getType());

            // A type without a registry id is never matched, so it always reaches the original
            // method.
            if (id != null && ParticleFilters.blockedTypes.contains(id)) {
                return null;
            }
        }
        return operation.call(options, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /**
     * Prevent block crack and destroy particles from being created
     *
     * @param ci Callback info
     */
    @Inject(method = {"crack", "destroy"}, at = @At("HEAD"), cancellable = true)
    public void cancelCrackAndDestroy(CallbackInfo ci) {
        // Either condition cancels both methods at their head, so no crack or destroy effects are
        // produced for that block.
        if (ModConfigHolder.config.hideParticles || ParticleFilters.blockedTypes.contains(blockParticleKey)) {
            ci.cancel();
        }
    }
}
