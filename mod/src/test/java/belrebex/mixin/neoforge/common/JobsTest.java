/*
 * Calls the handler methods of ParticleEngineMixin and LevelLightEngineMixin directly on plain
 * objects. It records whether each handler calls through, returns a particle or cancels its
 * callback. Each test first replaces the global config through ModConfigHolder.load on a temporary
 * JSON file, because the handlers read that shared state. All tests share one static particle
 * mixin. main prints the same probes for whatever config was loaded when ModConfigHolder was first
 * initialized.
 */
package belrebex.mixin.neoforge.common;

import static net.minecraft.core.particles.ParticleTypes.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.function.Consumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.level.LevelHeightAccessor;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import belrebex.ModConfigHolder;

public class JobsTest {
    static ParticleEngineMixin particles = new ParticleEngineMixin();

    /**
     * The one-element array lets the lambda record that the original add operation ran, which
     * means skipAddParticle let the particle through.
     */
    static boolean added() {
        boolean[] added = {false};
        particles.skipAddParticle(new Particle(), args -> { added[0] = true; return null; });
        return added[0];
    }

    static boolean created(ParticleType type) {
        // The lambda serves as a ParticleOptions because that interface has the single method
        // getType. A null result means the type was filtered out.
        return particles.filterCreateParticle(() -> type, 0, 0, 0, 0, 0, 0, args -> new Particle()) != null;
    }

    static boolean cancelled(Consumer<CallbackInfoReturnable<Integer>> handler) {
        // The second argument makes the callback cancellable, so the handler's cancel call takes
        // effect and shows in isCancelled.
        var ci = new CallbackInfoReturnable<Integer>("", true);
        handler.accept(ci);
        return ci.isCancelled();
    }

    /**
     * Returns "checkBlock runLightUpdates" cancellation flags for a fresh light mixin; for
     * example, "true false" would mean only checkBlock was cancelled.
     */
    static String lightCancelled(boolean clientLevel) {
        var light = new LevelLightEngineMixin();
        light.levelHeightAccessor = clientLevel ? new ClientLevel() : new LevelHeightAccessor() {};
        return cancelled(ci -> light.cancelCheckBlock(null, ci)) + " " + cancelled(light::cancelRunLightUpdates);
    }

    public static void main(String[] args) {
        System.out.println("add added: " + added() + "\ncreateParticle created BLOCK, FLAME: " + created(BLOCK) + " " + created(FLAME)
                + "\ncrack and destroy cancelled: " + cancelled(particles::cancelCrackAndDestroy)
                + "\ncheckBlock, runLightUpdates cancelled on a ClientLevel: " + lightCancelled(true));
    }

    static void load(String json) throws Exception {
        // Gson reads leniently, so the tests can write JSON with unquoted keys and single-quoted
        // strings.
        ModConfigHolder.load(Files.writeString(Files.createTempFile("", ""), json));
    }

    @Test
    public void hidesAllParticles() throws Exception {
        load("{hideParticles: true}");
        // With hideParticles set, the particle is not added, FLAME is not created, and crack and
        // destroy are cancelled.
        assertFalse(added() || created(FLAME) || !cancelled(particles::cancelCrackAndDestroy));
        // The missing file falls back to defaults, which turns hiding off again.
        ModConfigHolder.load(Path.of("missing"));
        assertTrue(added());
    }

    @Test
    public void dropsChosenTypes() throws Exception {
        load("{blockedParticles: ['minecraft:block']}");
        // "minecraft:block" matches BLOCK because the parser adds the same minecraft: prefix to
        // "block".
        assertFalse(created(BLOCK) || !cancelled(particles::cancelCrackAndDestroy));
        // A type whose key is null is not in the blocked set, so it is still created.
        assertTrue(created(FLAME) && created(new ParticleType(null)));
    }

    @Test
    public void skipsClientLightUpdatesWhileGamma() throws Exception {
        load("{enableGamma: true}");
        // With gamma on alone, both calls are cancelled on a ClientLevel and neither is cancelled
        // on another height accessor.
        assertEquals("true true false false", lightCancelled(true) + " " + lightCancelled(false));
        load("{enableGamma: true, enableLightLevelOverlay: true}");
        // Turning on the light-level overlay stops both cancellations, even with gamma on.
        assertEquals("false false", lightCancelled(true));
    }
}
