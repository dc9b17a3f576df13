// Stand-in for Minecraft's ParticleManager: each particle type's factory and, for a sprite factory, its sprite set,
// which the client's resource load fills from the type's description. A particle the server spawns is made here
// through its type's factory as the client does: count particles spread around the point at random, each moving at
// random by the speed. Without a factory they are dropped.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.ParticleType;
import net.minecraft.util.ResourceLocation;

public class ParticleManager {
	private final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();
	private final Map<ParticleType<?>, List<ResourceLocation>> sprites = new HashMap<>();
	private final ClientWorld world = new ClientWorld();
	/**
	 * Seeded with 0, so spreads repeat from run to run; the client's random is unseeded.
	 */
	private final Random random = new Random(0);

	public <T> void func_215234_a(ParticleType<T> type, IParticleMetaFactory<T> factory) {
		List<ResourceLocation> spriteSet = new ArrayList<>();
		sprites.put(type, spriteSet);
		factories.put(type, factory.create(() -> spriteSet));
	}

	/** The sprite set of a type registered with a sprite factory, or null. */
	public List<ResourceLocation> spriteSet(ParticleType<?> type) {
		return sprites.get(type);
	}

	/** The particles the client makes of those the server spawned: the first and how many, or null when there is no factory. */
	@SuppressWarnings("unchecked")
	public String addParticles(ParticleType<?> type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		IParticleFactory<Object> factory = (IParticleFactory<Object>) factories.get(type);
		if (factory == null)
			return null;
		Particle first = null;
		// A count of 0 makes no particle here, while the client makes one whose motion is the
		// offsets times the speed.
		for (int i = 0; i < count; i++) {
			Particle particle = factory.func_199234_a(type, world, x + random.nextGaussian() * xOffset, y + random.nextGaussian() * yOffset,
					z + random.nextGaussian() * zOffset, random.nextGaussian() * speed, random.nextGaussian() * speed, random.nextGaussian() * speed);
			if (first == null)
				first = particle;
		}
		return count + " " + first;
	}

	public interface IParticleMetaFactory<T> {
		IParticleFactory<T> create(IAnimatedSprite spriteSet);
	}
}
