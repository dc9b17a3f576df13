/*
 * Adds a particle type drawn by a sprite-textured client particle. The constructor subscribes a
 * handler that registers the type as particle_cola when the registry event fires. On clients it
 * registers a factory that turns each spawn into a CustomParticle, carrying the spawn position,
 * the velocity and the sprite set the factory got.
 */
package net.mcreator.originalbreath.particle;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class ParticleColaParticle extends OriginalbreathModElements.ModElement {
	/**
	 * Built at class load and shared by both handler methods, so the registered type and the
	 * factory's key are the same object.
	 */
	public static final BasicParticleType particle = new BasicParticleType(true);

	public ParticleColaParticle(OriginalbreathModElements instance) {
		super(instance, 85);
		// Sortid 85 sorts this element right before the cola entity (86).
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParticleRegisterHandler());
	}

	@OnlyIn(Dist.CLIENT)
	private static class CustomParticle extends SpriteTexturedParticle {
		protected CustomParticle(ClientWorld world, double x, double y, double z, double vx, double vy, double vz, IAnimatedSprite spriteSet) {
			// Uses the position-only superclass constructor, then stores vx, vy and vz unchanged
			// in the inherited fields.
			super(world, x, y, z);
			this.field_187129_i = vx;
			this.field_187130_j = vy;
			this.field_187131_k = vz;
			// Uses the sprite set captured when the factory was registered.
			this.func_217568_a(spriteSet);
		}

		@Override
		public IParticleRenderType func_217558_b() {
			return IParticleRenderType.field_217602_b;
		}
	}

	private static class ParticleRegisterHandler {
		@SubscribeEvent
		public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
			event.getRegistry().register(particle.setRegistryName("particle_cola"));
		}

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerParticle(ParticleFactoryRegisterEvent event) {
			// The outer lambda runs once with the sprite set. The inner one runs per spawn and
			// ignores its type argument.
			Minecraft.func_71410_x().field_71452_i.func_215234_a(particle,
					spriteSet -> (type, world, x, y, z, vx, vy, vz) -> new CustomParticle(world, x, y, z, vx, vy, vz, spriteSet));
		}
	}
}
