// Stand-in for Minecraft's ClientPlayNetHandler: the player list the client knows (empty in the stand-in).
package net.minecraft.client.network.play;

import java.util.UUID;

public class ClientPlayNetHandler {
	public NetworkPlayerInfo func_175102_a(UUID id) {
		// Always null here; Minecraft looks the id up in the player list.
		return null;
	}
}
