/*
 * Declares a deferred register of block entity types under the astralfoundations namespace and
 * adds one type per machine, each binding a block entity constructor to its block. The machine
 * blocks and block entity constructors call get() on the returned suppliers, so those calls
 * resolve only after this register has been processed.
 */
package com.ralvitor.astralfoundations.blockentity;

import com.ralvitor.astralfoundations.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registration for the machine block entities. The block lookups stay inside
 * the {@link Supplier} lambdas so they only run at registration time.
 */
public final class ModBlockEntities {
    private ModBlockEntities() {}

    /**
     * Its entries are created only once the register is attached to the mod event bus and
     * registration runs.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "astralfoundations");

    public static final Supplier<BlockEntityType<AstralPulverizerBlockEntity>> ASTRAL_PULVERIZER =
            BLOCK_ENTITIES.register("astral_pulverizer",
                    () -> BlockEntityType.Builder.of(AstralPulverizerBlockEntity::new,
                            ModBlocks.ASTRAL_PULVERIZER.get()).build(null));

    public static final Supplier<BlockEntityType<StellarSmelteryBlockEntity>> STELLAR_SMELTERY =
            BLOCK_ENTITIES.register("stellar_smeltery",
                    () -> BlockEntityType.Builder.of(StellarSmelteryBlockEntity::new,
                            ModBlocks.STELLAR_SMELTERY.get()).build(null));

    public static final Supplier<BlockEntityType<AstralForgeBlockEntity>> ASTRAL_FORGE =
            BLOCK_ENTITIES.register("astral_forge",
                    () -> BlockEntityType.Builder.of(AstralForgeBlockEntity::new,
                            ModBlocks.ASTRAL_FORGE.get()).build(null));
}
