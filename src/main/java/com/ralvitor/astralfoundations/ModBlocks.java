/*
 * Declares the mod's blocks on one deferred block register and gives each a BlockItem on
 * ModItems.ITEMS under the same id path. Both kinds of entry are suppliers, so nothing is built
 * until the registers fire: first the blocks, then the items, whose suppliers look their block up.
 * Plain blocks take strength(hardness, blast resistance) pairs. The three machines use their own
 * block classes and omit requiresCorrectToolForDrops, so they drop whatever tool breaks them.
 */
package com.ralvitor.astralfoundations;

import com.ralvitor.astralfoundations.block.AstralForgeBlock;
import com.ralvitor.astralfoundations.block.AstralPulverizerBlock;
import com.ralvitor.astralfoundations.block.StellarSmelteryBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {

    private ModBlocks() {}

    /**
     * The block register fires before the item register, so each block item's supplier can call
     * get() on its block.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks(AstralFoundations.MODID);

    // ----- Ores and storage -----
    // The ores, the ingot block and the stone need an iron pickaxe or better to drop anything, as
    // the needs_iron_tool tag says.

    public static final DeferredBlock<Block> METEORITE_ORE = BLOCKS.register("meteorite_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(3.0f, 3.0f).requiresCorrectToolForDrops()));

    /**
     * Same blast resistance as the stone ore (3.0) but hardness 4.5 against 3.0, so it takes half
     * again as long to mine.
     */
    public static final DeferredBlock<Block> DEEPSLATE_METEORITE_ORE = BLOCKS.register("deepslate_meteorite_ore",
            () -> new Block(BlockBehaviour.Properties.of().strength(4.5f, 3.0f).requiresCorrectToolForDrops()));

    /**
     * Harder and more blast resistant than either ore: 5.0 to break, 6.0 against explosions.
     */
    public static final DeferredBlock<Block> METEORIC_INGOT_BLOCK = BLOCKS.register("meteoric_ingot_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(5.0f, 6.0f).requiresCorrectToolForDrops()));

    // ----- Machines -----

    public static final DeferredBlock<AstralPulverizerBlock> ASTRAL_PULVERIZER = BLOCKS.register("astral_pulverizer",
            () -> new AstralPulverizerBlock(BlockBehaviour.Properties.of().strength(3.5f)));

    /**
     * The one-argument strength sets hardness and blast resistance to the same 3.5.
     */
    public static final DeferredBlock<StellarSmelteryBlock> STELLAR_SMELTERY = BLOCKS.register("stellar_smeltery",
            () -> new StellarSmelteryBlock(BlockBehaviour.Properties.of().strength(3.5f)));

    /**
     * Hardness 5.0 but blast resistance 1200, so the forge resists explosions far better than the
     * other two machines, which are at 3.5.
     */
    public static final DeferredBlock<AstralForgeBlock> ASTRAL_FORGE = BLOCKS.register("astral_forge",
            () -> new AstralForgeBlock(BlockBehaviour.Properties.of().strength(5.0f, 1200.0f)));

    // ----- Meteorite crater blocks -----

    public static final DeferredBlock<Block> METEORITE_STONE = BLOCKS.register("meteorite_stone",
            () -> new Block(BlockBehaviour.Properties.of().strength(3.0f, 6.0f).requiresCorrectToolForDrops()));

    /**
     * The softest crater block at hardness 2.0, and with no requiresCorrectToolForDrops it drops
     * its loot with any tool or by hand.
     */
    public static final DeferredBlock<Block> CHARRED_METEORITE_BLOCK = BLOCKS.register("charred_meteorite_block",
            () -> new Block(BlockBehaviour.Properties.of().strength(2.0f, 6.0f)));

    // ----- Block items -----
    // Registered on ModItems.ITEMS under the block's own id.

    public static final DeferredItem<BlockItem> METEORITE_ORE_ITEM = blockItem(METEORITE_ORE);
    /**
     * Static fields initialise top to bottom, so every block holder above is already assigned when
     * these calls read it. A block item moved above its block would pass null into blockItem.
     */
    public static final DeferredItem<BlockItem> DEEPSLATE_METEORITE_ORE_ITEM = blockItem(DEEPSLATE_METEORITE_ORE);
    public static final DeferredItem<BlockItem> METEORIC_INGOT_BLOCK_ITEM = blockItem(METEORIC_INGOT_BLOCK);
    public static final DeferredItem<BlockItem> ASTRAL_PULVERIZER_ITEM = blockItem(ASTRAL_PULVERIZER);
    public static final DeferredItem<BlockItem> STELLAR_SMELTERY_ITEM = blockItem(STELLAR_SMELTERY);
    public static final DeferredItem<BlockItem> ASTRAL_FORGE_ITEM = blockItem(ASTRAL_FORGE);
    public static final DeferredItem<BlockItem> METEORITE_STONE_ITEM = blockItem(METEORITE_STONE);
    public static final DeferredItem<BlockItem> CHARRED_METEORITE_BLOCK_ITEM = blockItem(CHARRED_METEORITE_BLOCK);

    /**
     * Takes the item id from the block id's path, so METEORITE_ORE yields the item
     * "meteorite_ore". block.get() stays inside the supplier because it can only resolve once the
     * block register has fired, which happens before the item supplier runs.
     */
    private static DeferredItem<BlockItem> blockItem(DeferredBlock<? extends Block> block) {
        return ModItems.ITEMS.register(block.getId().getPath(),
                () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
