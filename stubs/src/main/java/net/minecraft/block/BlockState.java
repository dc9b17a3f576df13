// Stand-in for Minecraft's BlockState.
package net.minecraft.block;

public class BlockState {
	private final boolean solid;

	BlockState(boolean solid) {
		this.solid = solid;
	}

	/**
	 * This returns a flag fixed when the block is made, unlike Minecraft, which works solidity out
	 * from the block.
	 */
	public boolean func_200132_m() {
		return solid;
	}
}
