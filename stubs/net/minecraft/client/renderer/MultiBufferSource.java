// Stand-in for Minecraft's MultiBufferSource; BufferSource keeps a recording buffer per render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        public final Map<RenderType, BufferBuilder> builders = new LinkedHashMap<>();

        @Override public BufferBuilder getBuffer(RenderType type) { return builders.computeIfAbsent(type, t -> new BufferBuilder()); }
    }
}
