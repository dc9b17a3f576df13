// Stand-in for Minecraft's ServerWorld: the world the stand-in game runs; a tick ticks every entity, then drops the
// removed ones. Particles are recorded with what the client made of them.
package net.minecraft.world.server;

import java.io.PrintStream;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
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
		String made = Minecraft.func_71410_x().field_71452_i.addParticles(type, x, y, z, count, xOffset, yOffset, zOffset, speed);
		record("particle " + type.getRegistryName() + " x" + count + " at " + new Vector3d(x, y, z) + (made == null ? "" : ", the client made " + made));
		// Returns the particle count here, while Minecraft returns how many players the particles
		// were sent to.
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
