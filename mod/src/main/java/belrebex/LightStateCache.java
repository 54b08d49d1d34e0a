/*
 * Has no fields or methods; ParticleFilters.createLightCache returns a new, empty instance of it
 * on each call.
 */
package belrebex;

public class LightStateCache {
}
