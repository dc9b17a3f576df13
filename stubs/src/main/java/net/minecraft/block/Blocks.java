// Stand-in for Minecraft's Blocks: air, the stone of the ground and placed blocks, and ice.
package net.minecraft.block;

public class Blocks {
	public static final Block AIR = new Block("minecraft:air", false);
	public static final Block STONE = new Block("minecraft:stone", true);
	public static final Block field_150432_aD = new Block("minecraft:ice", true);
}
