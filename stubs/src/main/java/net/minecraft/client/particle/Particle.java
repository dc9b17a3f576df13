// Stand-in for Minecraft's Particle: a client-side particle and its motion (where it is, the server's line says).
package net.minecraft.client.particle;

import java.util.Locale;

import net.minecraft.client.world.ClientWorld;

public abstract class Particle {
	protected double field_187129_i, field_187130_j, field_187131_k;

	/**
	 * World and position are ignored here; Minecraft's Particle stores them.
	 */
	protected Particle(ClientWorld world, double x, double y, double z) {
	}

	public abstract IParticleRenderType func_217558_b();

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "%s (%s) motion (%.2f, %.2f, %.2f)", getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1),
				func_217558_b(), field_187129_i, field_187130_j, field_187131_k);
	}
}
