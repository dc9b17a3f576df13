// Stand-in for Minecraft's ServerWorld: the world the stand-in game runs; a tick ticks every entity, then drops the
// removed ones. Particles are recorded.
package net.minecraft.world.server;

import java.io.PrintStream;
import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	public ServerWorld(MinecraftServer server, PrintStream out) {
		super(server, out);
	}

	public int func_195598_a(ParticleType<?> type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		record("particle " + type.getRegistryName() + " x" + count + " at " + new Vector3d(x, y, z));
		return count;
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.isRemoved())
				entity.func_70071_h_();
		for (Entity entity : new ArrayList<>(entities))
			if (entity.isRemoved()) {
				entities.remove(entity);
				record("removed #" + entity.number);
			}
	}
}
