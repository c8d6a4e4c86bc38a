// Stand-in for Minecraft's LootTable (its Builder, as JSON).
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static Builder lootTable() { return new Builder(); }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray pools = new JsonArray();

        /**
         * Takes finished pool JSON; Minecraft's builder takes a LootPool.Builder.
         */
        public Builder withPool(JsonObject pool) { pools.add(pool); return this; }
        public Builder setParamSet(LootContextParamSet paramSet) { json.addProperty("type", paramSet.type()); return this; }
        public JsonObject toJson() {
            json.add("pools", pools);
            return json;
        }
    }
}
