// Stand-in for Minecraft's ParticleTypes: the particle types the mod spawns.
package net.minecraft.core.particles;

public final class ParticleTypes {
    private ParticleTypes() {}
    public static final SimpleParticleType CRIT = new SimpleParticleType("crit");
    public static final SimpleParticleType SMOKE = new SimpleParticleType("smoke");
    public static final ParticleType<BlockParticleOption> BLOCK = new ParticleType<>("block");
}
