// Stand-in for Minecraft's Explosion: only its modes (the stand-in records explosions).
package net.minecraft.world;

public class Explosion {
	public enum Mode {
		NONE, BREAK, DESTROY
	}
}
