/*
 * Adds a harmful effect registered as bleeding. The constructor subscribes a handler that creates
 * the effect when the Effect registry event fires, and only then fills the static potion field.
 * While the effect is active, func_76394_a hands the affected entity to
 * BleedingOnPotionActiveTickProcedure.
 */
package net.mcreator.originalbreath.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.procedures.BleedingOnPotionActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class BleedingPotion extends OriginalbreathModElements.ModElement {
	/**
	 * Null until the Effect registry event runs the handler below.
	 */
	public static Effect potion;

	public BleedingPotion(OriginalbreathModElements instance) {
		super(instance, 49);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EffectRegisterHandler());
	}

	private static class EffectRegisterHandler {
		@SubscribeEvent
		public void registerEffect(RegistryEvent.Register<Effect> event) {
			event.getRegistry().register(potion = new EffectCustom());
		}
	}

	public static class EffectCustom extends Effect {
		public EffectCustom() {
			// The second argument is the effect colour, given as a packed int.
			super(EffectType.HARMFUL, -6750208);
			setRegistryName("bleeding");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Only the entity is passed. The amplifier is never read.
				BleedingOnPotionActiveTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// True for every duration and amplifier, zero included.
			return true;
		}
	}
}
