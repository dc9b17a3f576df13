/*
 * Produces the visible and world effect on one affected entity: two particle bursts at its
 * position, raised by one on the second coordinate, then a call with Explosion.Mode.BREAK at the
 * same spot. It needs "entityiterator" and "world" in the map, which EffectProcedure supplies.
 * Particles go out only through a ServerWorld, and the explosion call is made only when
 * field_72995_K is false, so a world of any other kind gets none of it.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.particle.ParticleBlueSmokeParticle;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@OriginalbreathModElements.ModElement.Tag
public class Effect1Procedure extends OriginalbreathModElements.ModElement {
	public Effect1Procedure(OriginalbreathModElements instance) {
		super(instance, 16);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entityiterator") == null) {
			if (!dependencies.containsKey("entityiterator"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entityiterator for procedure Effect1!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure Effect1!");
			return;
		}
		Entity entityiterator = (Entity) dependencies.get("entityiterator");
		IWorld world = (IWorld) dependencies.get("world");
		// The first burst uses the mod's ParticleBlueSmokeParticle.particle with arguments 100,
		// 0.5, 0.5, 0.5, 1, and the second uses ParticleTypes.field_197627_t with 10, 0.1, 0.1,
		// 0.1, 1.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleBlueSmokeParticle.particle, entityiterator.func_226277_ct_(),
					(entityiterator.func_226278_cu_() + 1), entityiterator.func_226281_cx_(), 100, 0.5, 0.5, 0.5, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, entityiterator.func_226277_ct_(),
					(entityiterator.func_226278_cu_() + 1), entityiterator.func_226281_cx_(), 10, 0.1, 0.1, 0.1, 1);
		// The coordinates are cast to int, which truncates toward zero, so a negative position
		// moves toward zero: -3.7 becomes -3.
		if (world instanceof World && !((World) world).field_72995_K) {
			((World) world).func_217385_a(null, (int) entityiterator.func_226277_ct_(), (int) (entityiterator.func_226278_cu_() + 1),
					(int) entityiterator.func_226281_cx_(), 0, Explosion.Mode.BREAK);
		}
	}
}
