/*
 * Gives one affected entity the mod's bleeding effect, reading only "entityiterator" from the map.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.potion.BleedingPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;

@OriginalbreathModElements.ModElement.Tag
public class Effect2Procedure extends OriginalbreathModElements.ModElement {
	public Effect2Procedure(OriginalbreathModElements instance) {
		super(instance, 48);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entityiterator for procedure Effect2!");
			return;
		}
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		// Only a LivingEntity can receive the effect; any other entity is passed over silently. A
		// new EffectInstance is built on each call with 300, 0, false and false and handed to
		// func_195064_c.
		if (entityiterator instanceof LivingEntity)
			((LivingEntity) entityiterator).func_195064_c(new EffectInstance(BleedingPotion.potion, 300, 0, (false), (false)));
	}
}
