// Stand-in for Minecraft's Blocks: air, the stone of the ground and placed blocks, and ice.
package net.minecraft.block;

public class Blocks {
	public static final Block AIR = new Block(false);
	public static final Block STONE = new Block(true);
	public static final Block field_150432_aD = new Block(true);
}
