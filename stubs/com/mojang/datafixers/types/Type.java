// Stand-in for Mojang's DataFixerUpper Type (only passed as null by BlockEntityType.Builder.build).
package com.mojang.datafixers.types;

public interface Type<A> { }
