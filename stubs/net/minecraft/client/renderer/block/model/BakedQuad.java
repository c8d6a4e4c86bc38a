// Stand-in for Minecraft's BakedQuad: models here have no quads.
package net.minecraft.client.renderer.block.model;

public class BakedQuad { }
