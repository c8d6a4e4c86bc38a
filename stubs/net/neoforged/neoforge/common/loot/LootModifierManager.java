// Stand-in for NeoForge's LootModifierManager: the global loot modifiers the loader read from data.
package net.neoforged.neoforge.common.loot;

import java.util.*;

public final class LootModifierManager {
    private LootModifierManager() {}
    public static final List<IGlobalLootModifier> MODIFIERS = new ArrayList<>();
}
