package net.mcreator.originalbreath.particle;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class ParticleColaParticle extends OriginalbreathModElements.ModElement {
	public static final BasicParticleType particle = new BasicParticleType(true);

	public ParticleColaParticle(OriginalbreathModElements instance) {
		super(instance, 85);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ParticleRegisterHandler());
	}

	private static class ParticleRegisterHandler {
		@SubscribeEvent
		public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
			event.getRegistry().register(particle.setRegistryName("particle_cola"));
		}
	}
}
