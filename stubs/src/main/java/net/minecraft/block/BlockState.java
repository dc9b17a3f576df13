// Stand-in for Minecraft's BlockState.
package net.minecraft.block;

public class BlockState {
	private final Block block;
	private final boolean solid;

	BlockState(Block block, boolean solid) {
		this.block = block;
		this.solid = solid;
	}

	public boolean func_200132_m() {
		return solid;
	}

	public Block getBlock() {
		return block;
	}
}
