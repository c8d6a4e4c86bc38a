// Stand-in for NeoForge's ConfiguredModel: a model and its y rotation.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.*;
import net.minecraft.data.*;

public record ConfiguredModel(ModelFile model, int rotationY) {
    public static Builder builder() { return new Builder(); }

    JsonObject toJson() {
        JsonObject json = DataProvider.json("{model:'" + model.getLocation() + "'}");
        if (rotationY != 0) json.addProperty("y", rotationY);
        return json;
    }

    public static class Builder {
        private ModelFile model;
        private int rotationY;

        public Builder modelFile(ModelFile model) { this.model = model; return this; }
        /**
         * Any y value is accepted here; NeoForge rejects rotations other than 0, 90, 180 and 270.
         */
        public Builder rotationY(int rotationY) { this.rotationY = rotationY; return this; }
        public ConfiguredModel[] build() { return new ConfiguredModel[] { new ConfiguredModel(model, rotationY) }; }
    }
}
