// Stand-in for Minecraft's CommandSource: where a command runs, in which world, and as which entity.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Vector3d pos;
	private final ServerWorld world;
	private final Entity entity;

	public CommandSource(ICommandSource source, Vector3d pos, Vector2f rotation, ServerWorld world, int permissionLevel, String name,
			ITextComponent displayName, MinecraftServer server, Entity entity) {
		this.pos = pos;
		this.world = world;
		this.entity = entity;
	}

	public CommandSource func_197031_a() {
		// Returns itself; Minecraft returns a copy with feedback off.
		return this;
	}

	public CommandSource func_197033_a(int permissionLevel) {
		// The level is ignored and no copy is made.
		return this;
	}

	public Vector3d getPos() {
		return pos;
	}

	public ServerWorld getWorld() {
		return world;
	}

	public Entity getEntity() {
		return entity;
	}
}
