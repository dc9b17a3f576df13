/*
 * Deals periodic damage for the BleedingPotion effect. The first check reads that effect's
 * func_76459_b value, and damage is dealt only when that value is a multiple of 40. The damage
 * amount scales with the effect's amplifier. Afterwards, func_110143_aJ is compared with fractions
 * of func_110138_aP, which can add one or two short extra effects.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.potion.BleedingPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

@OriginalbreathModElements.ModElement.Tag
public class BleedingOnPotionActiveTickProcedure extends OriginalbreathModElements.ModElement {
	public BleedingOnPotionActiveTickProcedure(OriginalbreathModElements instance) {
		super(instance, 50);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BleedingOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double damage = 0;
		// check returns 0 when the entity is not living or lacks the effect, and 0 % 40 is 0, so
		// such entities also take this branch. For a living entity whose func_76459_b value is 120
		// the test passes; at 119 it does not.
		if (entity.func_70089_S() && new Object() {
			public int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == BleedingPotion.potion)
							return effect.func_76459_b();
					}
				}
				return 0;
			}
		}.check(entity) % 40 == 0) {
			// Damage is 2 per level: amplifier 0 gives 2, amplifier 1 gives 4, and an absent
			// effect gives 2.
			damage = 2 * (new Object() {
				public int check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == BleedingPotion.potion)
								return effect.func_76458_c();
						}
					}
					return 0;
				}
			}.check(entity) + 1);
			// The damage source name is the entity's display name followed by a fixed suffix.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_70097_a(new DamageSource(entity.func_145748_c_().getString() + "は失血死した"), (float) damage);
			// Example: with func_110138_aP at 20, a func_110143_aJ value below 5 adds a 20-tick
			// effect, and a value below 2.5 adds a further 100-tick effect. Both are created with
			// their two boolean flags set to false.
			if (new Object() {
				public float check(Entity _entity) {
					return _entity instanceof LivingEntity ? ((LivingEntity) _entity).func_110143_aJ() : -1;
				}
			}.check(entity) < new Object() {
				public float check(Entity _entity) {
					return _entity instanceof LivingEntity ? ((LivingEntity) _entity).func_110138_aP() : -1;
				}
			}.check(entity) / 4) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 1 * 20, 0, (false), (false)));
				// This nested test uses one eighth, so it can only pass when the quarter test has
				// already passed.
				if (new Object() {
					public float check(Entity _entity) {
						return _entity instanceof LivingEntity ? ((LivingEntity) _entity).func_110143_aJ() : -1;
					}
				}.check(entity) < new Object() {
					public float check(Entity _entity) {
						return _entity instanceof LivingEntity ? ((LivingEntity) _entity).func_110138_aP() : -1;
					}
				}.check(entity) / 8) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 5 * 20, 0, (false), (false)));
				}
			}
		}
	}
}
