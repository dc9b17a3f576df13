// Stand-in for Minecraft's Block: a kind of block with one state, solid or not.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

public class Block {
	private static final List<BlockState> STATES = new ArrayList<>();
	public final String name;
	private final BlockState defaultState;

	public Block(String name, boolean solid) {
		this.name = name;
		this.defaultState = new BlockState(this, solid);
		STATES.add(defaultState);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public static int func_196246_j(BlockState state) {
		return STATES.indexOf(state);
	}
}
