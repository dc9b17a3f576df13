// Stand-in for Minecraft's ServerPlayNetHandler: moving the player it serves.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;

public class ServerPlayNetHandler {
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<?> relativeSet) {
		// Ignores relativeSet, so coordinates are absolute.
		player.func_70012_b(x, y, z, yaw, pitch);
	}
}
