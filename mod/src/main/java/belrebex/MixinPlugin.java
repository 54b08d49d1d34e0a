/*
 * Mixin config plugin whose one piece of real work is starting MixinExtras in onLoad, before any
 * mixin from this config is applied. The other hooks do nothing: they accept every mixin for every
 * target, add no extra mixins and name no refmap.
 */
package belrebex;

import java.util.List;
import java.util.Set;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

import belrebex.mixinextras.MixinExtrasBootstrap;

public class MixinPlugin implements IMixinConfigPlugin {
    public void onLoad(String mixinPackage) {
        // Runs once, when the mixin config loads, so MixinExtras is set up before any of this
        // config's mixins are applied.
        MixinExtrasBootstrap.init();
    }

    public String getRefMapperConfig() {
        return null;
    }

    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // No filtering: each mixin in the config is applied whatever the target class.
        return true;
    }

    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}

    public List<String> getMixins() {
        // Null means no mixins are added beyond those listed in the config file.
        return null;
    }

    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}

    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {}
}
