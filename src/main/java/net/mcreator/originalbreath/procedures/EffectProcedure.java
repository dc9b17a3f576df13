/*
 * Chooses which effect to apply to an affected entity from the number stored under "effect" in the
 * source entity's persistent data. It needs "entity", "entityiterator" and "world". The source
 * entity only supplies that number, while the affected entity and the world are passed on in a
 * fresh map to Effect1Procedure, Effect2Procedure or Effect3Procedure. Values other than exactly
 * 1, 2 or 3, such as 0 or 1.5, do nothing.
 */
package net.mcreator.originalbreath.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

@OriginalbreathModElements.ModElement.Tag
public class EffectProcedure extends OriginalbreathModElements.ModElement {
	public EffectProcedure(OriginalbreathModElements instance) {
		super(instance, 15);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// All three keys are checked before anything runs, so a missing world stops even the
		// effect 2 branch, which never uses it. A present but null key returns without a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure Effect!");
			return;
		}
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entityiterator for procedure Effect!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure Effect!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		IWorld world = (IWorld) dependencies.get("world");
		// The value is read again for each comparison; a value of 0 is skipped before any of them.
		if (entity.getPersistentData().func_74769_h("effect") != 0) {
			if (entity.getPersistentData().func_74769_h("effect") == 1) {
				{
					// Each branch builds its own map, so keys set for one procedure never reach
					// another.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entityiterator", entityiterator);
					$_dependencies.put("world", world);
					Effect1Procedure.executeProcedure($_dependencies);
				}
			} else if (entity.getPersistentData().func_74769_h("effect") == 2) {
				{
					// Effect2Procedure reads only "entityiterator", so the world is left out of
					// its map.
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entityiterator", entityiterator);
					Effect2Procedure.executeProcedure($_dependencies);
				}
			} else if (entity.getPersistentData().func_74769_h("effect") == 3) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entityiterator", entityiterator);
					$_dependencies.put("world", world);
					Effect3Procedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
