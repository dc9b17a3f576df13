// Stand-in for Minecraft's IParticleFactory: makes the client's particle for one the server spawned.
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public interface IParticleFactory<T> {
	Particle func_199234_a(T type, ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);
}
