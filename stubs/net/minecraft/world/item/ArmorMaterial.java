// Stand-in for Minecraft's ArmorMaterial.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.item.crafting.*;

public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue, Holder<SoundEvent> equipSound,
                            Supplier<Ingredient> repairIngredient, List<Layer> layers, float toughness, float knockbackResistance) {
    public int getDefense(ArmorItem.Type type) { return defense.getOrDefault(type, 0); }

    public record Layer(ResourceLocation assetName) {
        /** The outer layer is textures/models/armor/<name>_layer_1.png, the inner (leggings) layer _layer_2. */
        public ResourceLocation texture(boolean innerModel) {
            // Minecraft's Layer also has a suffix, placed before _layer, and a dyeable flag.
            return assetName.withPath("textures/models/armor/" + assetName.getPath() + "_layer_" + (innerModel ? 2 : 1) + ".png");
        }
    }
}
