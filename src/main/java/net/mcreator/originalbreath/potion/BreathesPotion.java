/*
 * Defines the "breathes" status effect and registers it on the mod event bus when the effect
 * registry event fires, keeping the registered instance in the static potion field. While the
 * effect is on an entity, the tick override gathers the entity, its position and its world into a
 * dependency map and hands it to BreathesOnPotionActiveTickProcedure. That procedure decides what
 * the current technique does and removes the effect once it ends.
 */
package net.mcreator.originalbreath.potion;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.procedures.BreathesOnPotionActiveTickProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class BreathesPotion extends OriginalbreathModElements.ModElement {
	/**
	 * Null until the effect registry event has run; BreathesOnPotionActiveTickProcedure removes
	 * the effect through this field, so it must be registered first.
	 */
	public static Effect potion;

	public BreathesPotion(OriginalbreathModElements instance) {
		super(instance, 8);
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
			super(EffectType.NEUTRAL, -1);
			setRegistryName("breathes");
		}

		@Override
		public void func_76394_a(LivingEntity entity, int amplifier) {
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			{
				// The keys and value types here are the ones BreathesOnPotionActiveTickProcedure
				// checks; the coordinates go in as boxed doubles.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				BreathesOnPotionActiveTickProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
