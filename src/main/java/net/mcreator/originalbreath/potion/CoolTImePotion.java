/*
 * Defines the "cool_time" status effect and registers it on the mod event bus, keeping the
 * registered instance in the static potion field. It has no tick behaviour of its own; the tests
 * show that while it is on the player, a technique start is refused with the busy message.
 */
package net.mcreator.originalbreath.potion;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class CoolTImePotion extends OriginalbreathModElements.ModElement {
	/**
	 * Null until the effect registry event has run.
	 */
	public static Effect potion;

	public CoolTImePotion(OriginalbreathModElements instance) {
		super(instance, 12);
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
			setRegistryName("cool_time");
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}
	}
}
