/*
 * Decides whether an entity is free to start something. It returns true only when the entity has
 * neither the BreathesPotion nor the CoolTImePotion effect and its persistent "breathes",
 * "demon_art" and "skill" values are all exactly 0. A missing or null entity gives false.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.potion.BreathesPotion;
import net.mcreator.originalbreath.potion.CoolTImePotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

@OriginalbreathModElements.ModElement.Tag
public class LogicStartProcedure extends OriginalbreathModElements.ModElement {
	public LogicStartProcedure(OriginalbreathModElements instance) {
		super(instance, 40);
	}

	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure LogicStart!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		boolean logic_a = false;
		// The anonymous check compares each active effect's type by identity. A non-living entity
		// counts as having no effects, so it passes these two tests and is judged on the three
		// persistent values alone.
		if (!(new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == BreathesPotion.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity))
				&& (!(new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == CoolTImePotion.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity))
						&& (entity.getPersistentData().func_74769_h("breathes") == 0 && entity.getPersistentData().func_74769_h("demon_art") == 0
								&& entity.getPersistentData().func_74769_h("skill") == 0))) {
			logic_a = true;
		} else {
			logic_a = false;
		}
		return logic_a;
	}
}
