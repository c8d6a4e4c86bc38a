/*
 * Declares the mod's items and its creative tab through two NeoForge deferred registers, so each
 * field holds a handle whose object is built later, when the register fires. Materials, copper and
 * oxidized copper gear, meteoric and void steel tools, and starfall alloy armor are registered
 * first as fields. The static block then calls infuse on eleven of them to register three element
 * variants each and record them in INFUSED, INFUSED_BASE and the two variant lists. The
 * model/display lists and the tab come last, and the tab's contents combine DISPLAY, block items
 * from ModBlocks and every infused variant. Field order matters, because static initialization
 * runs top to bottom.
 */
package com.ralvitor.astralfoundations;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All members are static and initialized in source order when the class loads, so any field read
 * by a later initializer or by the static block must be declared above it.
 */
public final class ModItems {

    /**
     * Private so the class is never instantiated; it only holds the registry handles.
     */
    private ModItems() {}

    /**
     * Item register for the astralfoundations namespace, so every id below becomes
     * astralfoundations:<path>. registerSimpleItem and register only record suppliers here; the
     * Item objects are created when this register is processed.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("astralfoundations");

    /**
     * A separate register for creative tabs under the same namespace, used only by ASTRAL_TAB at
     * the end of the class.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "astralfoundations");

    // ----- Materials -----

    public static final DeferredItem<Item> OXIDIZED_COPPER_INGOT = ITEMS.registerSimpleItem(
            "oxidized_copper_ingot", new Item.Properties());

    /**
     * Like the ingot above, a plain Item with default properties, needing no subclass because it
     * has no behaviour of its own.
     */
    public static final DeferredItem<Item> TEMPEST_SHARD = ITEMS.registerSimpleItem(
            "tempest_shard", new Item.Properties());

    public static final DeferredItem<Item> METEORIC_DUST = ITEMS.registerSimpleItem(
            "meteoric_dust", new Item.Properties());

    public static final DeferredItem<Item> ASTRAL_FLUX = ITEMS.registerSimpleItem(
            "astral_flux", new Item.Properties());

    // ----- Tiers -----

    public static final Tier COPPER_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_STONE_TOOL, 200, 5.0f, 1.5f, 20,
            () -> Ingredient.of(Tags.Items.INGOTS_COPPER));

    /**
     * Uses the same numbers as COPPER_TIER (200 uses, speed 5.0, attack bonus 1.5, enchantability
     * 20, stone-level drops), so the two tool sets differ only in repair material. The ingredient
     * is wrapped in a supplier because calling OXIDIZED_COPPER_INGOT.get() at class load would
     * fail before the item exists.
     */
    public static final Tier OXIDIZED_COPPER_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_STONE_TOOL, 200, 5.0f, 1.5f, 20,
            () -> Ingredient.of(OXIDIZED_COPPER_INGOT.get()));

    // ----- Copper tools -----

    public static final DeferredItem<PickaxeItem> COPPER_PICKAXE = ITEMS.register("copper_pickaxe",
            () -> new PickaxeItem(COPPER_TIER, new Item.Properties().attributes(PickaxeItem.createAttributes(COPPER_TIER, 1.0f, -2.8f))));

    /**
     * The axe uses 6.0 damage and -3.2 speed offsets against the pickaxe's 1.0 and -2.8, so it
     * hits harder but swings slower; -3.2 on the player's base speed of 4.0 leaves 0.8 swings per
     * second.
     */
    public static final DeferredItem<AxeItem> COPPER_AXE = ITEMS.register("copper_axe",
            () -> new AxeItem(COPPER_TIER, new Item.Properties().attributes(AxeItem.createAttributes(COPPER_TIER, 6.0f, -3.2f))));

    /**
     * Shovel offsets are 1.5 and -3.0; the hoe below passes 0.0 damage, so its hit damage comes
     * from the tier's 1.5 bonus alone.
     */
    public static final DeferredItem<ShovelItem> COPPER_SHOVEL = ITEMS.register("copper_shovel",
            () -> new ShovelItem(COPPER_TIER, new Item.Properties().attributes(ShovelItem.createAttributes(COPPER_TIER, 1.5f, -3.0f))));

    public static final DeferredItem<HoeItem> COPPER_HOE = ITEMS.register("copper_hoe",
            () -> new HoeItem(COPPER_TIER, new Item.Properties().attributes(HoeItem.createAttributes(COPPER_TIER, 0.0f, -3.0f))));

    /**
     * A speed offset of -2.4 on the base of 4.0 gives 1.6 swings per second, and the 3.0 damage is
     * added to the tier bonus for 4.5.
     */
    public static final DeferredItem<SwordItem> COPPER_SWORD = ITEMS.register("copper_sword",
            () -> new SwordItem(COPPER_TIER, new Item.Properties().attributes(SwordItem.createAttributes(COPPER_TIER, 3.0f, -2.4f))));

    // ----- Copper armor -----

    public static final DeferredItem<ArmorItem> COPPER_HELMET = ITEMS.register("copper_helmet",
            () -> new ArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(15))));

    /**
     * getDurability(15) multiplies the slot's base value by 15, so the chestplate gets 16 × 15 =
     * 240 uses and the helmet above gets 11 × 15 = 165.
     */
    public static final DeferredItem<ArmorItem> COPPER_CHESTPLATE = ITEMS.register("copper_chestplate",
            () -> new ArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(15))));

    public static final DeferredItem<ArmorItem> COPPER_LEGGINGS = ITEMS.register("copper_leggings",
            () -> new ArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(15))));

    /**
     * Boots get 13 × 15 = 195 uses; the leggings above get 15 × 15 = 225.
     */
    public static final DeferredItem<ArmorItem> COPPER_BOOTS = ITEMS.register("copper_boots",
            () -> new ArmorItem(ModArmorMaterials.COPPER, ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(15))));

    // ----- Oxidized copper tools -----

    public static final DeferredItem<PickaxeItem> OXIDIZED_COPPER_PICKAXE = ITEMS.register("oxidized_copper_pickaxe",
            () -> new PickaxeItem(OXIDIZED_COPPER_TIER, new Item.Properties().attributes(PickaxeItem.createAttributes(OXIDIZED_COPPER_TIER, 1.0f, -2.8f))));

    /**
     * The oxidized tools reuse the copper attack numbers exactly; only OXIDIZED_COPPER_TIER's
     * repair ingredient sets them apart.
     */
    public static final DeferredItem<AxeItem> OXIDIZED_COPPER_AXE = ITEMS.register("oxidized_copper_axe",
            () -> new AxeItem(OXIDIZED_COPPER_TIER, new Item.Properties().attributes(AxeItem.createAttributes(OXIDIZED_COPPER_TIER, 6.0f, -3.2f))));

    public static final DeferredItem<ShovelItem> OXIDIZED_COPPER_SHOVEL = ITEMS.register("oxidized_copper_shovel",
            () -> new ShovelItem(OXIDIZED_COPPER_TIER, new Item.Properties().attributes(ShovelItem.createAttributes(OXIDIZED_COPPER_TIER, 1.5f, -3.0f))));

    public static final DeferredItem<HoeItem> OXIDIZED_COPPER_HOE = ITEMS.register("oxidized_copper_hoe",
            () -> new HoeItem(OXIDIZED_COPPER_TIER, new Item.Properties().attributes(HoeItem.createAttributes(OXIDIZED_COPPER_TIER, 0.0f, -3.0f))));

    public static final DeferredItem<SwordItem> OXIDIZED_COPPER_SWORD = ITEMS.register("oxidized_copper_sword",
            () -> new SwordItem(OXIDIZED_COPPER_TIER, new Item.Properties().attributes(SwordItem.createAttributes(OXIDIZED_COPPER_TIER, 3.0f, -2.4f))));

    // ----- Oxidized copper armor -----

    public static final DeferredItem<ArmorItem> OXIDIZED_COPPER_HELMET = ITEMS.register("oxidized_copper_helmet",
            () -> new ArmorItem(ModArmorMaterials.OXIDIZED_COPPER, ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(15))));

    /**
     * Uses the same durability multiplier as copper armor; the protection values come from
     * ModArmorMaterials.OXIDIZED_COPPER instead.
     */
    public static final DeferredItem<ArmorItem> OXIDIZED_COPPER_CHESTPLATE = ITEMS.register("oxidized_copper_chestplate",
            () -> new ArmorItem(ModArmorMaterials.OXIDIZED_COPPER, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(15))));

    public static final DeferredItem<ArmorItem> OXIDIZED_COPPER_LEGGINGS = ITEMS.register("oxidized_copper_leggings",
            () -> new ArmorItem(ModArmorMaterials.OXIDIZED_COPPER, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(15))));

    public static final DeferredItem<ArmorItem> OXIDIZED_COPPER_BOOTS = ITEMS.register("oxidized_copper_boots",
            () -> new ArmorItem(ModArmorMaterials.OXIDIZED_COPPER, ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(15))));

    // ----- Meteoric materials -----

    public static final DeferredItem<Item> RAW_METEORIC_CHUNK = ITEMS.registerSimpleItem(
            "raw_meteoric_chunk", new Item.Properties());

    public static final DeferredItem<Item> METEORIC_INGOT = ITEMS.registerSimpleItem(
            "meteoric_ingot", new Item.Properties());

    public static final DeferredItem<Item> VOID_STEEL_INGOT = ITEMS.registerSimpleItem(
            "void_steel_ingot", new Item.Properties());

    public static final DeferredItem<Item> STARFALL_ALLOY_INGOT = ITEMS.registerSimpleItem(
            "starfall_alloy_ingot", new Item.Properties());

    // ----- Meteoric / Void Steel tiers and tools -----

    public static final Tier METEORIC_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_IRON_TOOL, 320, 6.0f, 2.5f, 14,
            () -> Ingredient.of(METEORIC_INGOT.get()));

    /**
     * Void steel trades durability for damage: 250 uses against meteoric's 320, but a 3.5 attack
     * bonus against 2.5. Both tiers mine what an iron tool can, and both defer the repair
     * ingredient lookup like the copper tiers.
     */
    public static final Tier VOID_STEEL_TIER = new SimpleTier(
            BlockTags.INCORRECT_FOR_IRON_TOOL, 250, 6.0f, 3.5f, 15,
            () -> Ingredient.of(VOID_STEEL_INGOT.get()));

    public static final DeferredItem<PickaxeItem> METEORIC_PICKAXE = ITEMS.register("meteoric_pickaxe",
            () -> new PickaxeItem(METEORIC_TIER, new Item.Properties().attributes(PickaxeItem.createAttributes(METEORIC_TIER, 1.0f, -2.8f))));

    /**
     * The meteoric axe offset is -3.1, slightly faster than the copper axe's -3.2.
     */
    public static final DeferredItem<AxeItem> METEORIC_AXE = ITEMS.register("meteoric_axe",
            () -> new AxeItem(METEORIC_TIER, new Item.Properties().attributes(AxeItem.createAttributes(METEORIC_TIER, 6.0f, -3.1f))));

    public static final DeferredItem<ShovelItem> METEORIC_SHOVEL = ITEMS.register("meteoric_shovel",
            () -> new ShovelItem(METEORIC_TIER, new Item.Properties().attributes(ShovelItem.createAttributes(METEORIC_TIER, 1.5f, -3.0f))));

    public static final DeferredItem<SwordItem> METEORIC_SWORD = ITEMS.register("meteoric_sword",
            () -> new SwordItem(METEORIC_TIER, new Item.Properties().attributes(SwordItem.createAttributes(METEORIC_TIER, 3.0f, -2.4f))));

    /**
     * Uses the same offsets as the meteoric sword; with this tier's 3.5 bonus, the damage sum is
     * 6.5 instead of 5.5.
     */
    public static final DeferredItem<SwordItem> VOID_STEEL_SWORD = ITEMS.register("void_steel_sword",
            () -> new SwordItem(VOID_STEEL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(VOID_STEEL_TIER, 3.0f, -2.4f))));

    public static final DeferredItem<AxeItem> VOID_STEEL_AXE = ITEMS.register("void_steel_axe",
            () -> new AxeItem(VOID_STEEL_TIER, new Item.Properties().attributes(AxeItem.createAttributes(VOID_STEEL_TIER, 6.0f, -3.1f))));

    /**
     * The dagger is a SwordItem with lower damage (2.0) and a faster speed offset (-1.8), which
     * gives 2.2 swings per second on the base of 4.0.
     */
    public static final DeferredItem<SwordItem> VOID_STEEL_DAGGER = ITEMS.register("void_steel_dagger",
            () -> new SwordItem(VOID_STEEL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(VOID_STEEL_TIER, 2.0f, -1.8f))));

    // ----- Starfall alloy armor -----

    public static final DeferredItem<ArmorItem> STARFALL_ALLOY_HELMET = ITEMS.register("starfall_alloy_helmet",
            () -> new ArmorItem(ModArmorMaterials.STARFALL, ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(33))));

    /**
     * A multiplier of 33 gives the chestplate 16 × 33 = 528 uses; the helmet (363), leggings (495)
     * and boots (429) follow the same way.
     */
    public static final DeferredItem<ArmorItem> STARFALL_ALLOY_CHESTPLATE = ITEMS.register("starfall_alloy_chestplate",
            () -> new ArmorItem(ModArmorMaterials.STARFALL, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(33))));

    public static final DeferredItem<ArmorItem> STARFALL_ALLOY_LEGGINGS = ITEMS.register("starfall_alloy_leggings",
            () -> new ArmorItem(ModArmorMaterials.STARFALL, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(33))));

    public static final DeferredItem<ArmorItem> STARFALL_ALLOY_BOOTS = ITEMS.register("starfall_alloy_boots",
            () -> new ArmorItem(ModArmorMaterials.STARFALL, ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(33))));

    // ----- Infused variants -----
    // Each base item gets one variant per element, registered as "<element>_<base id>".
    //   INFUSED         -> every variant item, registry id -> item
    //   INFUSED_BASE    -> registry id -> the base item the variant was made from
    //   INFUSED_WEAPONS -> weapon/tool variants
    //   INFUSED_ARMOR   -> armor variants

    public static final String[] ELEMENTS = {"infernal", "glacial", "tempest"};

    /**
     * Insertion-ordered, so iteration follows registration order: each base's three variants
     * together, in ELEMENTS order. The creative tab listing relies on this order.
     */
    public static final Map<String, DeferredItem<? extends Item>> INFUSED = new LinkedHashMap<>();
    /**
     * Maps a variant's id back to its base item's handle; its keys match INFUSED exactly, since
     * both are filled in the same loop.
     */
    public static final Map<String, DeferredItem<? extends Item>> INFUSED_BASE = new LinkedHashMap<>();
    /**
     * Filled only by infuse, with the armor flag choosing between this list and INFUSED_ARMOR; the
     * eleven calls below put 21 handles here and 12 in INFUSED_ARMOR.
     */
    public static final List<DeferredItem<? extends Item>> INFUSED_WEAPONS = new ArrayList<>();
    public static final List<DeferredItem<? extends Item>> INFUSED_ARMOR = new ArrayList<>();

    /**
     * Registers one variant per element for base, built by factory from the element name, and
     * records it in all three collections. It needs ITEMS, the collections and base to be
     * initialized already.
     */
    private static void infuse(DeferredItem<? extends Item> base, boolean armor,
                               Function<String, ? extends Item> factory) {
        // getId works on the handle before the item itself exists, so the base path, such as
        // meteoric_pickaxe, is available at class load.
        String baseId = base.getId().getPath();
        for (String element : ELEMENTS) {
            // Builds ids such as infernal_meteoric_pickaxe, glacial_meteoric_pickaxe and
            // tempest_meteoric_pickaxe. A repeated id would replace the map entries for that key
            // below.
            String id = element + "_" + baseId;
            // The supplier captures this iteration's element and defers factory until
            // registration, so factory runs once per variant at that point, not during this loop.
            DeferredItem<? extends Item> variant = ITEMS.register(id, () -> factory.apply(element));
            INFUSED.put(id, variant);
            INFUSED_BASE.put(id, base);
            (armor ? INFUSED_ARMOR : INFUSED_WEAPONS).add(variant);
        }
    }

    static {
        // Weapons and tools
        infuse(METEORIC_PICKAXE, false, el -> new PickaxeItem(METEORIC_TIER, new Item.Properties().attributes(PickaxeItem.createAttributes(METEORIC_TIER, 1.0f, -2.8f))));
        // The weapon factories ignore el, so each element variant has exactly its base item's tier
        // and attack offsets; only the id and the collections carry the element.
        infuse(METEORIC_AXE, false, el -> new AxeItem(METEORIC_TIER, new Item.Properties().attributes(AxeItem.createAttributes(METEORIC_TIER, 6.0f, -3.1f))));
        infuse(METEORIC_SHOVEL, false, el -> new ShovelItem(METEORIC_TIER, new Item.Properties().attributes(ShovelItem.createAttributes(METEORIC_TIER, 1.5f, -3.0f))));
        infuse(METEORIC_SWORD, false, el -> new SwordItem(METEORIC_TIER, new Item.Properties().attributes(SwordItem.createAttributes(METEORIC_TIER, 3.0f, -2.4f))));
        // The seven weapon calls together yield 21 weapon variants.
        infuse(VOID_STEEL_SWORD, false, el -> new SwordItem(VOID_STEEL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(VOID_STEEL_TIER, 3.0f, -2.4f))));
        infuse(VOID_STEEL_AXE, false, el -> new AxeItem(VOID_STEEL_TIER, new Item.Properties().attributes(AxeItem.createAttributes(VOID_STEEL_TIER, 6.0f, -3.1f))));
        infuse(VOID_STEEL_DAGGER, false, el -> new SwordItem(VOID_STEEL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(VOID_STEEL_TIER, 2.0f, -1.8f))));
        // Armor: the material depends on the element
        infuse(STARFALL_ALLOY_HELMET, true, el -> new ArmorItem(ModArmorMaterials.starfallFor(el), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(33))));
        // The armor factories pass el to starfallFor, so each element selects its own armor
        // material while durability stays at the starfall multiplier of 33.
        infuse(STARFALL_ALLOY_CHESTPLATE, true, el -> new ArmorItem(ModArmorMaterials.starfallFor(el), ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(33))));
        infuse(STARFALL_ALLOY_LEGGINGS, true, el -> new ArmorItem(ModArmorMaterials.starfallFor(el), ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(33))));
        // This block must stay after the base fields and the collections it reads; fields declared
        // below it, such as HANDHELD, are still null while it runs.
        infuse(STARFALL_ALLOY_BOOTS, true, el -> new ArmorItem(ModArmorMaterials.starfallFor(el), ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(33))));
    }

    // ----- Model / display lists -----
    public static final List<DeferredItem<? extends Item>> HANDHELD = List.of(
            COPPER_PICKAXE, COPPER_AXE, COPPER_SHOVEL, COPPER_HOE, COPPER_SWORD,
            OXIDIZED_COPPER_PICKAXE, OXIDIZED_COPPER_AXE, OXIDIZED_COPPER_SHOVEL,
            OXIDIZED_COPPER_HOE, OXIDIZED_COPPER_SWORD,
            METEORIC_PICKAXE, METEORIC_AXE, METEORIC_SHOVEL, METEORIC_SWORD,
            VOID_STEEL_SWORD, VOID_STEEL_AXE, VOID_STEEL_DAGGER);

    /**
     * List.of makes these lists unmodifiable and rejects null elements, which holds here because
     * every field it references is initialized above.
     */
    public static final List<DeferredItem<? extends Item>> GENERATED = List.of(
            OXIDIZED_COPPER_INGOT, TEMPEST_SHARD,
            COPPER_HELMET, COPPER_CHESTPLATE, COPPER_LEGGINGS, COPPER_BOOTS,
            OXIDIZED_COPPER_HELMET, OXIDIZED_COPPER_CHESTPLATE, OXIDIZED_COPPER_LEGGINGS, OXIDIZED_COPPER_BOOTS,
            RAW_METEORIC_CHUNK, METEORIC_INGOT,
            VOID_STEEL_INGOT, STARFALL_ALLOY_INGOT,
            STARFALL_ALLOY_HELMET, STARFALL_ALLOY_CHESTPLATE,
            STARFALL_ALLOY_LEGGINGS, STARFALL_ALLOY_BOOTS);

    /**
     * This order is the order in which the base items appear in the creative tab, before the block
     * items and the infused variants.
     */
    public static final List<DeferredItem<? extends Item>> DISPLAY = List.of(
            OXIDIZED_COPPER_INGOT, TEMPEST_SHARD, METEORIC_DUST, ASTRAL_FLUX,
            COPPER_PICKAXE, COPPER_AXE, COPPER_SHOVEL, COPPER_HOE, COPPER_SWORD,
            COPPER_HELMET, COPPER_CHESTPLATE, COPPER_LEGGINGS, COPPER_BOOTS,
            OXIDIZED_COPPER_PICKAXE, OXIDIZED_COPPER_AXE, OXIDIZED_COPPER_SHOVEL,
            OXIDIZED_COPPER_HOE, OXIDIZED_COPPER_SWORD,
            OXIDIZED_COPPER_HELMET, OXIDIZED_COPPER_CHESTPLATE, OXIDIZED_COPPER_LEGGINGS, OXIDIZED_COPPER_BOOTS,
            RAW_METEORIC_CHUNK, METEORIC_INGOT,
            METEORIC_PICKAXE, METEORIC_AXE, METEORIC_SHOVEL, METEORIC_SWORD,
            VOID_STEEL_INGOT, VOID_STEEL_SWORD, VOID_STEEL_AXE, VOID_STEEL_DAGGER,
            STARFALL_ALLOY_INGOT,
            STARFALL_ALLOY_HELMET, STARFALL_ALLOY_CHESTPLATE,
            STARFALL_ALLOY_LEGGINGS, STARFALL_ALLOY_BOOTS);

    // ----- Creative Tab -----

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ASTRAL_TAB =
            CREATIVE_MODE_TABS.register("astralfoundations", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.astralfoundations"))
                    .withTabsBefore(CreativeModeTabs.COMBAT)
                    .icon(() -> METEORIC_INGOT.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        // Runs when the tab contents are built, after registration, so get()
                        // returns the real items here.
                        DISPLAY.forEach(i -> output.accept(i.get()));
                        // The block items come from ModBlocks, so its register must also have
                        // fired before this tab is populated.
                        output.accept(ModBlocks.METEORITE_ORE_ITEM.get());
                        output.accept(ModBlocks.DEEPSLATE_METEORITE_ORE_ITEM.get());
                        output.accept(ModBlocks.METEORIC_INGOT_BLOCK_ITEM.get());
                        output.accept(ModBlocks.ASTRAL_PULVERIZER_ITEM.get());
                        output.accept(ModBlocks.STELLAR_SMELTERY_ITEM.get());
                        output.accept(ModBlocks.ASTRAL_FORGE_ITEM.get());
                        output.accept(ModBlocks.METEORITE_STONE_ITEM.get());
                        output.accept(ModBlocks.CHARRED_METEORITE_BLOCK_ITEM.get());
                        // Appended last, in INFUSED's insertion order, so all 33 variants follow
                        // the base items and block items.
                        INFUSED.values().forEach(i -> output.accept(i.get()));
                    })
                    .build());
}
