/*
 * Called each tick by BreathesPotion's effect, it unpacks the entity, coordinates and world and
 * reads the entity's persistent "breathes" number. It then forwards a fresh map with the same five
 * entries to the technique procedure whose value matches exactly. The technique procedures share
 * state with this one only through the entity's persistent data. The removal check runs after
 * them, so a technique that sets "breathes" to 0 ends the effect on the same tick.
 */
package net.mcreator.originalbreath.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.potion.BreathesPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.IWorld;

/**
 * Runs, every tick of BreathesPotion, the technique that "breathes" names. A value with no technique is set to 0 at
 * once, and once "breathes" is 0 the effect is removed so that the next technique may start.
 */
@OriginalbreathModElements.ModElement.Tag
public class BreathesOnPotionActiveTickProcedure extends OriginalbreathModElements.ModElement {
	public BreathesOnPotionActiveTickProcedure(OriginalbreathModElements instance) {
		super(instance, 10);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key present with a null value returns silently, and
		// either way nothing runs that tick.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesOnPotionActiveTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesOnPotionActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Accepts a boxed Integer or Double; any other boxed type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double breathes = entity.getPersistentData().func_74769_h("breathes");
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		$_dependencies.put("x", x);
		$_dependencies.put("y", y);
		$_dependencies.put("z", z);
		$_dependencies.put("world", world);
		// Matching is exact on the double, so 3103 or 3104.5 falls through to the reset below.
		if (breathes == 3102) {
			BreathesIce3Procedure.executeProcedure($_dependencies);
		} else if (breathes == 3104) {
			BreathesIce5Procedure.executeProcedure($_dependencies);
		} else if (breathes == 3205) {
			BreathesFirework6Procedure.executeProcedure($_dependencies);
		} else if (breathes == 3208) {
			BreathesFirework9Procedure.executeProcedure($_dependencies);
		} else if (breathes == 3450) {
			BreathesBloodSwingProcedure.executeProcedure($_dependencies);
		} else if (breathes == 3500) {
			BreathesDragon1Procedure.executeProcedure($_dependencies);
		} else if (breathes == 3501) {
			BreathesDragon2Procedure.executeProcedure($_dependencies);
		} else if (breathes == 3600) {
			BreathesTriangle1Procedure.executeProcedure($_dependencies);
		} else {
			// For example 3300, which has no branch here, becomes 0 on its first tick, and the
			// check below then removes the effect so the next start is accepted.
			entity.getPersistentData().func_74780_a("breathes", 0);
		}
		// Read again rather than using the local, because the technique just run may have cleared
		// the value itself.
		if (entity.getPersistentData().func_74769_h("breathes") == 0) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195063_d(BreathesPotion.potion);
		}
	}
}
