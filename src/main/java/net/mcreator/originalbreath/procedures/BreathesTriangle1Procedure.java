/*
 * Performs a three-stroke slash, one stroke every third call, and keeps all progress in the
 * entity's persistent data so each call resumes the attack. A stroke call increments cnt2 and
 * turns the entity to that stroke's direction. It then calls GetPowerForwardProcedure, scales the
 * x_power, y_power and z_power values it finds afterwards into a per-step offset, and restores the
 * original facing. Every call while cnt2 is below 4 walks the point in x_pos, y_pos and z_pos 22
 * steps along that offset, handing each position to RangeAttackProcedure with attack values set.
 * The start point is fixed only on the first stroke, so each stroke continues from where the last
 * one ended.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class BreathesTriangle1Procedure extends OriginalbreathModElements.ModElement {
	public BreathesTriangle1Procedure(OriginalbreathModElements instance) {
		super(instance, 68);
	}

	/**
	 * Returns early, logging only when a key is missing rather than mapped to null, unless entity,
	 * x, y, z and world are all non-null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesTriangle1!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesTriangle1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesTriangle1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesTriangle1!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesTriangle1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double yaw = 0;
		double pitch = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		entity.getPersistentData().func_74780_a("cnt1", ((entity.getPersistentData().func_74769_h("cnt1") + 1)));
		// cnt1 acts as a three-call timer: after reaching 1 it is set to −2 and then climbs
		// through −1 and 0 back to 1, so a stroke starts every third call. A counter starting at 0
		// triggers on the first call.
		if (entity.getPersistentData().func_74769_h("cnt1") > 0) {
			entity.getPersistentData().func_74780_a("cnt1", -2);
			entity.getPersistentData().func_74780_a("cnt2", ((entity.getPersistentData().func_74769_h("cnt2") + 1)));
			// cnt2 numbers the strokes 1 to 3; the trigger that makes it 4 sets breathes to 0
			// instead of starting a stroke.
			if (entity.getPersistentData().func_74769_h("cnt2") < 4) {
				yaw = entity.field_70177_z;
				pitch = entity.field_70125_A;
				// each of the three strokes turns the entity to a different side of the triangle
				if (entity.getPersistentData().func_74769_h("cnt2") == 1) {
					// Only the first stroke stores the starting yaw, pitch and start point. The
					// point is the block coordinates of a trace from func_174824_e(1) along
					// func_70676_i(1) scaled by 3, so at most 3 blocks out, with Y raised by 3.
					// The trace is repeated once per coordinate.
					entity.getPersistentData().func_74780_a("yaw", (entity.field_70177_z));
					entity.getPersistentData().func_74780_a("pitch", (entity.field_70125_A));
					entity.getPersistentData().func_74780_a("x_pos",
							entity.field_70170_p
									.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1), (entity.func_174824_e(1))
													.func_72441_c((entity.func_70676_i(1)).field_72450_a * 3, (entity.func_70676_i(1)).field_72448_b * 3,
															(entity.func_70676_i(1)).field_72449_c * 3),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n());
					entity.getPersistentData().func_74780_a("y_pos",
							entity.field_70170_p
									.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1), (entity.func_174824_e(1))
													.func_72441_c((entity.func_70676_i(1)).field_72450_a * 3, (entity.func_70676_i(1)).field_72448_b * 3,
															(entity.func_70676_i(1)).field_72449_c * 3),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o() + 3);
					entity.getPersistentData().func_74780_a("z_pos",
							entity.field_70170_p
									.func_217299_a(
											new RayTraceContext(entity.func_174824_e(1), (entity.func_174824_e(1))
													.func_72441_c((entity.func_70676_i(1)).field_72450_a * 3, (entity.func_70676_i(1)).field_72448_b * 3,
															(entity.func_70676_i(1)).field_72449_c * 3),
													RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177952_p());
					// Every yaw copy assigned here gets the same value, so they all agree while
					// GetPowerForwardProcedure runs. Stroke 1 uses the stored yaw −90 with pitch
					// 60.
					entity.field_70177_z = (float) (entity.getPersistentData().func_74769_h("yaw") - 90);
					entity.func_181013_g(entity.field_70177_z);
					entity.field_70126_B = entity.field_70177_z;
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
						((LivingEntity) entity).field_70759_as = entity.field_70177_z;
						((LivingEntity) entity).field_70758_at = entity.field_70177_z;
					}
					entity.field_70125_A = 60;
				} else if (entity.getPersistentData().func_74769_h("cnt2") == 2) {
					// Stroke 2 turns to the stored yaw +90 at pitch 0, and stroke 3 turns back to
					// yaw −90 at pitch −60, giving three different directions.
					entity.field_70177_z = (float) (entity.getPersistentData().func_74769_h("yaw") + 90);
					entity.func_181013_g(entity.field_70177_z);
					entity.field_70126_B = entity.field_70177_z;
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
						((LivingEntity) entity).field_70759_as = entity.field_70177_z;
						((LivingEntity) entity).field_70758_at = entity.field_70177_z;
					}
					entity.field_70125_A = 0;
				} else if (entity.getPersistentData().func_74769_h("cnt2") == 3) {
					entity.field_70177_z = (float) (entity.getPersistentData().func_74769_h("yaw") - 90);
					entity.func_181013_g(entity.field_70177_z);
					entity.field_70126_B = entity.field_70177_z;
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
						((LivingEntity) entity).field_70759_as = entity.field_70177_z;
						((LivingEntity) entity).field_70758_at = entity.field_70177_z;
					}
					entity.field_70125_A = -60;
				}
				entity.getPersistentData().func_74757_a("canFly", (true));
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					// The entity is still turned when this call runs. Afterwards the three power
					// values are read back and scaled by 0.05 into per-step offsets, so an x_power
					// of 20 becomes 1 block per step.
					GetPowerForwardProcedure.executeProcedure($_dependencies);
				}
				entity.getPersistentData().func_74780_a("x_power", (entity.getPersistentData().func_74769_h("x_power") * 0.05));
				entity.getPersistentData().func_74780_a("y_power", (entity.getPersistentData().func_74769_h("y_power") * 0.05));
				entity.getPersistentData().func_74780_a("z_power", (entity.getPersistentData().func_74769_h("z_power") * 0.05));
				// restore the entity's own facing
				entity.field_70177_z = (float) yaw;
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				// Yaw and pitch are restored from the locals taken before turning, so only the
				// stored offsets carry the stroke direction.
				entity.field_70125_A = (float) pitch;
				// The main-hand swing and the sword_sweep sound happen once per stroke, only on
				// trigger calls.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("originalbreath:sword_sweep")),
							SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("originalbreath:sword_sweep")),
							SoundCategory.NEUTRAL, 1, 1, false);
				}
			} else {
				entity.getPersistentData().func_74780_a("breathes", 0);
			}
		}
		// Runs on every call while cnt2 is below 4, not only on trigger calls. The point therefore
		// moves 22 steps per call along the latest offsets, which is 66 steps per stroke over its
		// three calls.
		if (entity.getPersistentData().func_74769_h("cnt2") < 4) {
			// advance the attack point along the current stroke direction
			for (int index0 = 0; index0 < 22; index0++) {
				// The position is re-read from persistent data on each step because the end of the
				// loop body advances it there.
				x_pos = entity.getPersistentData().func_74769_h("x_pos");
				y_pos = entity.getPersistentData().func_74769_h("y_pos");
				z_pos = entity.getPersistentData().func_74769_h("z_pos");
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									("particle dust 0.5 1 0.5 2 ~ ~ ~ 0.1 0.1 0.1 0 5 normal"));
				// Damage is 15 × (1 + level / 3) with integer division, level being func_76458_c
				// of the first Effects.field_76420_g effect, or 0 without one. Level 5 gives 15 ×
				// 2 = 30.
				entity.getPersistentData().func_74780_a("Damage", (int) (15 * (1 + (int) (new Object() {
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
				}.check(entity) / 3))));
				// projectile_type, knockback, Range and effect are rewritten before every
				// RangeAttackProcedure call at the current point.
				entity.getPersistentData().func_74780_a("projectile_type", 3);
				entity.getPersistentData().func_74780_a("knockback", 1);
				entity.getPersistentData().func_74780_a("Range", 3);
				entity.getPersistentData().func_74780_a("effect", 3);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					$_dependencies.put("x", x_pos);
					$_dependencies.put("y", y_pos);
					$_dependencies.put("z", z_pos);
					RangeAttackProcedure.executeProcedure($_dependencies);
				}
				// Adding the offsets moves the stored point one step, so offsets (1, 0, 0.5) move
				// it 22 blocks in X and 11 in Z per call.
				entity.getPersistentData().func_74780_a("x_pos",
						(entity.getPersistentData().func_74769_h("x_pos") + entity.getPersistentData().func_74769_h("x_power")));
				entity.getPersistentData().func_74780_a("y_pos",
						(entity.getPersistentData().func_74769_h("y_pos") + entity.getPersistentData().func_74769_h("y_power")));
				entity.getPersistentData().func_74780_a("z_pos",
						(entity.getPersistentData().func_74769_h("z_pos") + entity.getPersistentData().func_74769_h("z_power")));
			}
		}
	}
}
