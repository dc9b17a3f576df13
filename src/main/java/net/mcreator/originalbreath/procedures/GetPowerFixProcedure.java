/*
 * Scales the entity's stored "x_power", "y_power" and "z_power" by a factor drawn from one status
 * effect, Effects.field_76420_g. Two throwaway objects scan the entity's active effects: the first
 * returns that effect's amplifier, the second whether the effect is there at all. The level is
 * capped at 14, raised by 1 when the effect is present, and turned into a factor of 0.75 plus
 * level / 40, which multiplies all three values in place.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@OriginalbreathModElements.ModElement.Tag
public class GetPowerFixProcedure extends OriginalbreathModElements.ModElement {
	public GetPowerFixProcedure(OriginalbreathModElements instance) {
		super(instance, 70);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure GetPowerFix!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double playerLevel = 0;
		double fix = 0;
		// This is the amplifier of the first matching effect, or 0 for a non-living entity or when
		// the effect is absent; Math.min caps it at 14.
		playerLevel = Math.min(new Object() {
			int check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == Effects.field_76420_g)
							return effect.func_76458_c();
					}
				}
				return 0;
			}
		}.check(entity), 14);
		// This second scan tells an amplifier of 0 apart from no effect: both give 0 above, but
		// only a present effect earns the +1.
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == Effects.field_76420_g)
							return true;
					}
				}
				return false;
			}
		}.check(entity))
			playerLevel = playerLevel + 1;
		// The factor runs from 0.75 with no effect, through 0.8 at amplifier 1 (level 2), up to
		// 1.125 at the cap (level 15).
		fix = 0.75 + (playerLevel / 40);
		// Each value is read, multiplied and written back, so calls compound: two calls without
		// the effect leave 0.5625 of the original.
		entity.getPersistentData().func_74780_a("x_power", entity.getPersistentData().func_74769_h("x_power") * fix);
		entity.getPersistentData().func_74780_a("y_power", entity.getPersistentData().func_74769_h("y_power") * fix);
		entity.getPersistentData().func_74780_a("z_power", entity.getPersistentData().func_74769_h("z_power") * fix);
	}
}
