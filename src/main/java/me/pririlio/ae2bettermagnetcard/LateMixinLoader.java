/*
 * Supplies MixinBooter with the single mixin config, which the test also reads to find its mixin.
 */
package me.pririlio.ae2bettermagnetcard;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;

public class LateMixinLoader implements ILateMixinLoader {

    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixins.ae2bettermagnetcard.json");
    }
}
