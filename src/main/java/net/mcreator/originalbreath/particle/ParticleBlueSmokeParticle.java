package net.mcreator.originalbreath.particle;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class ParticleBlueSmokeParticle extends OriginalbreathModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(true);

	public ParticleBlueSmokeParticle(OriginalbreathModElements instance) {
		super(instance, 17);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParticleRegisterHandler());
	}

	private static class ParticleRegisterHandler {
		@SubscribeEvent
		public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
			event.getRegistry().register(particle.setRegistryName("particle_blue_smoke"));
		}
	}
}
