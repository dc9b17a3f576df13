/*
 * Takes its position and yaw from the entity under "entityiterator", so the triangle lands where
 * that entity stands and faces the same way, with pitch 0. In the tests' effect-3 hit, the
 * triangle appears at the struck zombie's z of 5.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.entity.EntityTriangleEntity;
import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Hit effect 3: spawns a triangle at the target, on the server only.
 */
@OriginalbreathModElements.ModElement.Tag
public class Effect3Procedure extends OriginalbreathModElements.ModElement {
	public Effect3Procedure(OriginalbreathModElements instance) {
		super(instance, 14);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning; a key mapped to null returns without one.
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entityiterator for procedure Effect3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure Effect3!");
			return;
		}
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld) {
			// It is created, placed and then added to the world, in that order, so it enters the
			// world already at the target's position.
			Entity entityToSpawn = new EntityTriangleEntity.CustomEntity(EntityTriangleEntity.entity, (World) world);
			entityToSpawn.func_70012_b(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(), entityiterator.func_226281_cx_(),
					entityiterator.field_70177_z, 0);
			((World) world).func_217376_c(entityToSpawn);
		}
	}
}
