// Stand-in for Minecraft's SpriteTexturedParticle: a particle drawn with one sprite of its type's sprite set.
package net.minecraft.client.particle;

import java.util.List;
import java.util.Random;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.ResourceLocation;

public abstract class SpriteTexturedParticle extends Particle {
	private static final Random RANDOM = new Random(0);
	private ResourceLocation sprite;

	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected void func_217568_a(IAnimatedSprite spriteSet) {
		List<ResourceLocation> sprites = spriteSet.sprites();
		// One random seeded with 0 is shared by every particle here; Minecraft picks with each
		// particle's own random.
		sprite = sprites.get(RANDOM.nextInt(sprites.size()));
	}

	@Override
	public String toString() {
		return super.toString() + " sprite " + sprite;
	}
}
