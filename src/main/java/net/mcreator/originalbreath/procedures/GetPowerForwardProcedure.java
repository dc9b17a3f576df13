/*
 * Communicates only through the entity's persistent data: the three components are written before
 * GetPowerFixProcedure runs, so it finds them in place. The flag reset comes last, after the
 * branch has already been chosen. In the tests, the final vector is the direction times 0.75 plus
 * (Strength amplifier + 1) / 40, with the amplifier capped at 14.
 */
package net.mcreator.originalbreath.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.entity.Entity;

/**
 * Stores in x_power, y_power and z_power the unit direction the entity faces: its full look direction while "canFly" is
 * set, otherwise the level direction of its yaw. GetPowerFixProcedure then scales it, and "canFly" is cleared, so
 * callers set it before each call.
 */
@OriginalbreathModElements.ModElement.Tag
public class GetPowerForwardProcedure extends OriginalbreathModElements.ModElement {
	public GetPowerForwardProcedure(OriginalbreathModElements instance) {
		super(instance, 13);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure GetPowerForward!");
			// A missing entity skips every write and leaves canFly as it was.
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getPersistentData().func_74767_n("canFly")) {
			entity.getPersistentData().func_74780_a("x_power", entity.func_70676_i(1f).field_72450_a);
			entity.getPersistentData().func_74780_a("y_power", entity.func_70676_i(1f).field_72448_b);
			entity.getPersistentData().func_74780_a("z_power", entity.func_70676_i(1f).field_72449_c);
		} else {
			// Yaw is in degrees: at 30, x is -sin 30 = -0.5 and z is cos 30 ≈ 0.866, a unit vector
			// in the horizontal plane.
			entity.getPersistentData().func_74780_a("x_power", -Math.sin(Math.toRadians(entity.field_70177_z)));
			entity.getPersistentData().func_74780_a("y_power", 0);
			entity.getPersistentData().func_74780_a("z_power", Math.cos(Math.toRadians(entity.field_70177_z)));
		}
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			GetPowerFixProcedure.executeProcedure($_dependencies);
		}
		entity.getPersistentData().func_74757_a("canFly", false);
	}
}
