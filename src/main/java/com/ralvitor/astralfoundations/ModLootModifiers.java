/*
 * Registers the codec for AddTempestShardModifier in NeoForge's global loot modifier serializer
 * registry, so a loot modifier data file that names this type is decoded by that codec.
 */
package com.ralvitor.astralfoundations;

import com.mojang.serialization.MapCodec;
import com.ralvitor.astralfoundations.loot.AddTempestShardModifier;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class ModLootModifiers {
    private ModLootModifiers() {}

    /**
     * The entry name is the "type" a loot modifier file names, here
     * "astralfoundations:add_tempest_shard".
     */
    public static final DeferredRegister<MapCodec<? extends IGlobalLootModifier>> LOOT_MODIFIERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, AstralFoundations.MODID);

    /**
     * The supplier returns the one static CODEC, so every decoded modifier file goes through the
     * same codec instance.
     */
    public static final Supplier<MapCodec<AddTempestShardModifier>> ADD_TEMPEST_SHARD =
            LOOT_MODIFIERS.register("add_tempest_shard", () -> AddTempestShardModifier.CODEC);
}
