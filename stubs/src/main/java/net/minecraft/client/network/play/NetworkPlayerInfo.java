// Stand-in for Minecraft's NetworkPlayerInfo.
package net.minecraft.client.network.play;

import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	public GameType func_178848_b() {
		// Always survival here; Minecraft gives the player's own game mode.
		return GameType.SURVIVAL;
	}
}
