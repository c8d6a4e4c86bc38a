// Stand-in for NeoForge's SimpleTier: a Tier from plain values.
package net.neoforged.neoforge.common;

import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;

public record SimpleTier(TagKey<Block> getIncorrectBlocksForDrops, int getUses, float getSpeed, float getAttackDamageBonus,
                         int getEnchantmentValue, Supplier<Ingredient> repairIngredient) implements Tier {
    /**
     * The supplier runs on every call here; NeoForge's SimpleTier memoizes the ingredient.
     */
    @Override public Ingredient getRepairIngredient() { return repairIngredient.get(); }
}
