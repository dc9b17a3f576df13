// Stand-in for Minecraft's Block: a kind of block with one state, solid or not.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

public class Block {
	private static final List<BlockState> STATES = new ArrayList<>();
	private final BlockState defaultState;

	public Block(boolean solid) {
		this.defaultState = new BlockState(solid);
		STATES.add(defaultState);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public static int func_196246_j(BlockState state) {
		return STATES.indexOf(state);
	}
}
