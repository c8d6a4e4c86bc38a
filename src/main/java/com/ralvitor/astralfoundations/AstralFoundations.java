package com.ralvitor.astralfoundations;

import com.mojang.logging.LogUtils;
import com.ralvitor.astralfoundations.blockentity.AstralForgeBlockEntity;
import com.ralvitor.astralfoundations.blockentity.AstralPulverizerBlockEntity;
import com.ralvitor.astralfoundations.blockentity.ModBlockEntities;
import com.ralvitor.astralfoundations.blockentity.StellarSmelteryBlockEntity;
import com.ralvitor.astralfoundations.menu.ModMenuTypes;
import com.ralvitor.astralfoundations.recipe.ModRecipes;
import com.ralvitor.astralfoundations.worldgen.ModFeatures;

import net.minecraft.core.Direction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.items.IItemHandler;

import org.slf4j.Logger;

// The mod's entrypoint. NeoForge instantiates this class when mods load; the
// @Mod annotation tells it the mod ID.
@Mod(AstralFoundations.MODID)
public class AstralFoundations {
    // Single source of truth for our mod ID. Every resource path, tag
    // namespace, and registry location is built from this string.
    public static final String MODID = "astralfoundations";
    public static final Logger LOGGER = LogUtils.getLogger();

    // Everything a mod needs to register lives on the "mod event bus",
    // excluding in-game events. Each DeferredRegister is hooked to this bus
    // once; NeoForge then registers its entries for us.
    public AstralFoundations(IEventBus modEventBus, ModContainer modContainer) {
        // Registers all of our items with the game.
        ModItems.ITEMS.register(modEventBus);
        // Registers our creative tab. Without this, our items would not
        // appear anywhere in the creative mode menu.
        ModItems.CREATIVE_MODE_TABS.register(modEventBus);
        ModArmorMaterials.ARMOR_MATERIALS.register(modEventBus);
        ModBlocks.BLOCKS.register(modEventBus);
        ModLootModifiers.LOOT_MODIFIERS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenuTypes.MENUS.register(modEventBus);
        ModRecipes.RECIPE_TYPES.register(modEventBus);
        ModRecipes.RECIPE_SERIALIZERS.register(modEventBus);
        ModFeatures.FEATURES.register(modEventBus);
        // Capability registration is a mod-bus event, so this listener goes on modEventBus, not on
        // NeoForge.EVENT_BUS.
        modEventBus.addListener(this::registerCapabilities);

        // Everything above runs once up front to set up our content. The
        // event bus below belongs to the game itself: we subscribe so the
        // game calls our handlers for item attributes, incoming damage and
        // player ticks.
        NeoForge.EVENT_BUS.addListener(ModArmorAttributes::onItemAttributes);
        // Two handlers below both listen to ItemAttributeModifierEvent, and both run for every
        // stack. Their modifiers use different ids, so an infused Starfall armor piece gets the
        // Starfall speed bonus as well as any Tempest effects.
        NeoForge.EVENT_BUS.addListener(ModInfusionEffects::onIncomingDamage);
        NeoForge.EVENT_BUS.addListener(ModInfusionEffects::onPlayerTick);
        NeoForge.EVENT_BUS.addListener(ModInfusionEffects::onItemAttributes);

        LOGGER.info("Astral Foundations loaded.");
    }

    /**
     * Each lambda ignores the side, so every face, and a null side, gets the same handler. Calling
     * get() on the block entity types works here because this event fires after registries are
     * filled.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.ASTRAL_PULVERIZER.get(),
                (blockEntity, side) -> blockEntity.getItemHandler());
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.STELLAR_SMELTERY.get(),
                (blockEntity, side) -> blockEntity.getItemHandler());
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.ASTRAL_FORGE.get(),
                (blockEntity, side) -> blockEntity.getItemHandler()
        );
    }
}
