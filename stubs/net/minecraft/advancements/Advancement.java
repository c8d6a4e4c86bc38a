// Stand-in for Minecraft's Advancement; its fields are its JSON keys.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only criteria, requirements and rewards, while Minecraft's Advancement also has parent,
 * display and telemetry fields.
 */
public record Advancement(Map<String, Criterion<?>> criteria, List<List<String>> requirements, AdvancementRewards rewards) {
    public static class Builder {
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;
        /**
         * Stays null unless rewards is called, whereas Minecraft's builder starts from empty
         * rewards.
         */
        private AdvancementRewards rewards;

        public static Builder recipeAdvancement() { return new Builder(); }
        public Builder addCriterion(String name, Criterion<?> criterion) { criteria.put(name, criterion); return this; }
        public Builder rewards(AdvancementRewards.Builder rewards) { this.rewards = new AdvancementRewards(List.copyOf(rewards.recipes)); return this; }
        public Builder requirements(AdvancementRequirements.Strategy strategy) { this.strategy = strategy; return this; }
        public AdvancementHolder build(ResourceLocation id) {
            List<String> names = List.copyOf(criteria.keySet());
            return new AdvancementHolder(id, new Advancement(new LinkedHashMap<>(criteria),
                    strategy == AdvancementRequirements.Strategy.OR ? List.of(names) : names.stream().map(List::of).toList(), rewards));
        }
    }
}
