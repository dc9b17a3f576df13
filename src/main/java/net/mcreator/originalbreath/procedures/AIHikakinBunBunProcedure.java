/*
 * Counts the calls an entity lives through in cnt_life while func_70089_S holds. For the first
 * nine calls it passes the stored x_power, y_power and z_power to func_213293_j. It calls
 * func_70106_y on the server once cnt_life passes 200, or as soon as func_70089_S fails.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.entity.Entity;

@OriginalbreathModElements.ModElement.Tag
public class AIHikakinBunBunProcedure extends OriginalbreathModElements.ModElement {
	public AIHikakinBunBunProcedure(OriginalbreathModElements instance) {
		super(instance, 82);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure AIHikakinBunBun!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_70089_S()) {
			entity.getPersistentData().func_74780_a("cnt_life", (entity.getPersistentData().func_74769_h("cnt_life") + 1));
			// Only cnt_life values 1 to 9 reapply the stored power values; from the 10th call on
			// they are no longer passed.
			if (entity.getPersistentData().func_74769_h("cnt_life") < 10) {
				entity.func_213293_j(entity.getPersistentData().func_74769_h("x_power"), entity.getPersistentData().func_74769_h("y_power"),
						entity.getPersistentData().func_74769_h("z_power"));
			}
			if (entity.getPersistentData().func_74769_h("cnt_life") > 200 && !entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		} else {
			// On this path cnt_life is left untouched.
			if (!entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
	}
}
