/*
 * Runs one step of a breath attack against the entity's line of sight, keeping its state in the
 * entity's persistent data. Each call bumps the counters cnt1 and cnt2. On the call where cnt1
 * reaches 1, it steps a block ray trace out to 4 blocks and calls RangeAttackProcedure at each hit
 * point. It also saves the farthest hit point and a base angle, which later calls read back. While
 * cnt2 is below 5 it draws growing particle rings around that saved point, and once cnt1 passes 10
 * it clears the "breathes" flag.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class BreathesDragon2Procedure extends OriginalbreathModElements.ModElement {
	public BreathesDragon2Procedure(OriginalbreathModElements instance) {
		super(instance, 58);
	}

	/**
	 * Takes entity, x, y, z and world from the map; the body runs only if all five are non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but holds null returns without a warning; only a missing key is
		// logged. The same pattern repeats for every dependency.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesDragon2!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesDragon2!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesDragon2!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesDragon2!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesDragon2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates must be boxed Integer or Double; any other boxed type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// All working values start at 0, so the trace loop below starts its distance from zero.
		double yaw = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double rad = 0;
		double rad_now = 0;
		double dis = 0;
		// cnt1 and cnt2 both rise by one per call and are never reset here, so the phase tests
		// below rely on them being cleared before the attack starts.
		entity.getPersistentData().func_74780_a("cnt1", (entity.getPersistentData().func_74769_h("cnt1") + 1));
		entity.getPersistentData().func_74780_a("cnt2", (entity.getPersistentData().func_74769_h("cnt2") + 1));
		// The whole burst (swing, trace, damage, sound, saved point) happens once, on the first
		// call after cnt1 is cleared.
		if (entity.getPersistentData().func_74769_h("cnt1") == 1) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			// The distance grows by 0.2 per pass, so the 20 passes trace to 0.2, 0.4, … 4.0 blocks
			// along the look vector.
			for (int index0 = 0; index0 < 20; index0++) {
				dis = dis + 0.2;
				// Each axis repeats the same trace from the eye position and takes the integer
				// block coordinate of the hit, or of the ray end if nothing is hit. The points are
				// therefore whole-block corners, not exact hit positions.
				x_pos = (entity.field_70170_p
						.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
								entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1)).field_72450_a * dis, (entity.func_70676_i(1)).field_72448_b * dis, (entity.func_70676_i(1)).field_72449_c * dis),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
						.func_216350_a()).func_177958_n();
				y_pos = (entity.field_70170_p
						.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
								entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1)).field_72450_a * dis, (entity.func_70676_i(1)).field_72448_b * dis, (entity.func_70676_i(1)).field_72449_c * dis),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
						.func_216350_a()).func_177956_o();
				z_pos = (entity.field_70170_p
						.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
								entity.func_174824_e(1).func_72441_c(
										(entity.func_70676_i(1)).field_72450_a * dis, (entity.func_70676_i(1)).field_72448_b * dis, (entity.func_70676_i(1)).field_72449_c * dis),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
						.func_216350_a()).func_177952_p();
				// Particles go to every traced point, so a short trace (hitting a wall) piles
				// several passes onto the same block.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x_pos, y_pos, z_pos, 20, 0.2, 0.2, 0.2, 0);
				// The bonus uses integer division of the effect amplifier found by check, or 0 if
				// there is none. For example, amplifier 0 or 2 gives 9 × (0 + 1) = 9, and
				// amplifier 3 gives 9 × (1 + 1) = 18.
				entity.getPersistentData().func_74780_a("Damage", (9 * ((new Object() {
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
				}.check(entity) / 3) + 1)));
				// Damage, Range, knockback and projectile_type are passed to RangeAttackProcedure
				// through persistent data rather than the map, so they must be written before each
				// call.
				entity.getPersistentData().func_74780_a("Range", 2.5);
				entity.getPersistentData().func_74780_a("knockback", 1.5);
				entity.getPersistentData().func_74780_a("projectile_type", 2);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					$_dependencies.put("x", x_pos);
					$_dependencies.put("y", y_pos);
					$_dependencies.put("z", z_pos);
					// This is called once per traced point, 20 times per burst, each at that
					// point's block coordinates.
					RangeAttackProcedure.executeProcedure($_dependencies);
				}
			}
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 30, 1, 1, 1, 0);
			// The sound is played with a null player on the logical server and through the local
			// call otherwise.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundCategory.NEUTRAL,
						1, 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundCategory.NEUTRAL,
						1, 1, false);
			}
			// At this point dis holds the final 4.0 (give or take floating-point error), so the
			// saved point is the end of the longest trace. The rings and the explosion below are
			// centred there.
			entity.getPersistentData().func_74780_a("x_pos", (entity.field_70170_p
					.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
							entity.func_174824_e(1).func_72441_c(
									(entity.func_70676_i(1)).field_72450_a * dis, (entity.func_70676_i(1)).field_72448_b * dis, (entity.func_70676_i(1)).field_72449_c * dis),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a()).func_177958_n());
			entity.getPersistentData().func_74780_a("y_pos", (entity.field_70170_p
					.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
							entity.func_174824_e(1).func_72441_c(
									(entity.func_70676_i(1)).field_72450_a * dis, (entity.func_70676_i(1)).field_72448_b * dis, (entity.func_70676_i(1)).field_72449_c * dis),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a()).func_177956_o());
			entity.getPersistentData().func_74780_a("z_pos", (entity.field_70170_p
					.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
							entity.func_174824_e(1).func_72441_c(
									(entity.func_70676_i(1)).field_72450_a * dis, (entity.func_70676_i(1)).field_72448_b * dis, (entity.func_70676_i(1)).field_72449_c * dis),
							RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a()).func_177952_p());
			// start_r is the yaw plus 90 at the moment of the burst. Later calls use it so the
			// rings keep that orientation even if the entity turns.
			entity.getPersistentData().func_74780_a("start_r", (entity.field_70177_z + 90));
			// The explosion has power 0 and Explosion.Mode.NONE, and it runs only on the server
			// side.
			if (world instanceof World && !((World) world).field_72995_K) {
				((World) world).func_217385_a(null, (int) entity.getPersistentData().func_74769_h("x_pos"),
						(int) entity.getPersistentData().func_74769_h("y_pos"), (int) entity.getPersistentData().func_74769_h("z_pos"), 0,
						Explosion.Mode.NONE);
			}
		}
		// The rings are drawn on the calls where cnt2 is 1 to 4, including the burst call itself.
		if (entity.getPersistentData().func_74769_h("cnt2") < 5) {
			// Adding another 90 makes the ring's horizontal axis point at yaw + 180 degrees.
			rad_now = Math.toRadians((entity.getPersistentData().func_74769_h("start_r") + 90));
			// The radius grows with cnt2. For example, cnt2 = 1 gives rings of radius 1 and 2, and
			// cnt2 = 4 gives radius 7 and 8.
			dis = (entity.getPersistentData().func_74769_h("cnt2") - 0.5) * 2.0;
			yaw = 0;
			for (int index1 = 0; index1 < 2; index1++) {
				// 72 steps of 5 degrees make a full 360-degree circle, one particle per step.
				for (int index2 = 0; index2 < 72; index2++) {
					rad = Math.toRadians(yaw);
					// The cos(rad) share goes along the horizontal axis set by rad_now and the
					// sin(rad) share goes straight up. This makes each ring a vertical circle.
					x_pos = (entity.getPersistentData().func_74769_h("x_pos") + (dis * 1) * Math.cos(rad) * Math.cos(rad_now));
					y_pos = (entity.getPersistentData().func_74769_h("y_pos") + (dis * 1) * Math.sin(rad));
					z_pos = (entity.getPersistentData().func_74769_h("z_pos") + (dis * 1) * Math.cos(rad) * Math.sin(rad_now));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x_pos, y_pos, z_pos, 1, 0.1, 0.1, 0.1, 0.1);
					yaw = (yaw + 5);
				}
				// The second pass of the outer loop draws a ring one block wider than the first.
				dis = (dis + 1);
			}
		}
		// From the 11th call on, "breathes" is reset to 0 every call.
		if (entity.getPersistentData().func_74769_h("cnt1") > 10) {
			entity.getPersistentData().func_74780_a("breathes", 0);
		}
	}
}
