/*
 * Registers the meteorite world-gen feature on a deferred feature register. It is built with
 * NoneFeatureConfiguration's codec, so the configured feature data that names it passes no
 * settings.
 */
package com.ralvitor.astralfoundations.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModFeatures {
    private ModFeatures() {}

    /**
     * The namespace is a literal here and must equal the mod id for data files to find
     * "astralfoundations:meteorite".
     */
    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(Registries.FEATURE, "astralfoundations");

    /**
     * Named "astralfoundations:meteorite" by the configured feature in the worldgen data.
     */
    public static final DeferredHolder<Feature<?>, MeteoriteFeature> METEORITE =
            FEATURES.register("meteorite", () -> new MeteoriteFeature(NoneFeatureConfiguration.CODEC));
}
