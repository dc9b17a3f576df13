/*
 * Runs one step of a nine-swing slash, with all its state kept in the entity's persistent data. On
 * every second call it swings the main hand, plays a sweep sound and counts the swing in cnt3. Odd
 * swings sweep a tilted half circle and even swings a vertical one, each as 36 points set 2.5
 * blocks around the block hit by a short ray from the eyes. At each point it draws dust and other
 * particles, then stores Damage, Range and knockback and calls RangeAttackProcedure with the point
 * as x, y and z. Every call damps horizontal motion, and breathes is set to 0 once cnt3 reaches 9.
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
import net.minecraft.particles.ParticleTypes;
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
public class BreathesIce3Procedure extends OriginalbreathModElements.ModElement {
	public BreathesIce3Procedure(OriginalbreathModElements instance) {
		super(instance, 9);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key present but null returns silently; in both
		// cases nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesIce3!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesIce3!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesIce3!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesIce3!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesIce3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer coordinates are widened to double; Double values are cast directly.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double rad = 0;
		double rad_now = 0;
		double yaw_now = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double dis = 0;
		double count = 0;
		entity.getPersistentData().func_74780_a("cnt1", (entity.getPersistentData().func_74769_h("cnt1") + 1));
		dis = 2.5;
		// With cnt1 starting at 0, calls alternate. The first raises cnt1 to 1 and only damps
		// motion; the second reaches 2, swings and resets it to 0, so a swing happens on every
		// second call.
		if (entity.getPersistentData().func_74769_h("cnt1") > 1) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundCategory.NEUTRAL, 1, 1);
			else
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundCategory.NEUTRAL, 1, 1, false);
			entity.getPersistentData().func_74780_a("cnt1", 0);
			entity.getPersistentData().func_74780_a("cnt3", (entity.getPersistentData().func_74769_h("cnt3") + 1));
			// Odd swings sweep a tilted arc, even swings a vertical one
			if (entity.getPersistentData().func_74769_h("cnt3") % 2 == 1) {
				// For odd swings the stored x_pos and y_pos hold angles, not the coordinates kept
				// in the local variables of the same names. x_pos is a pitch tilt of +cnt3*10 when
				// cnt3 % 4 is 1 and -cnt3*10 when it is 3, and y_pos is its per-point step, x_pos
				// / -18. For cnt3 = 1 the tilt goes from 10 to -10 in steps of about -0.556.
				entity.getPersistentData().func_74780_a("cnt2", 0);
				entity.getPersistentData().func_74780_a("start_r", (entity.field_70177_z + 180));
				if (entity.getPersistentData().func_74769_h("cnt3") % 4 == 1) {
					entity.getPersistentData().func_74780_a("x_pos", (entity.getPersistentData().func_74769_h("cnt3") * 10));
				} else {
					entity.getPersistentData().func_74780_a("x_pos", (entity.getPersistentData().func_74769_h("cnt3") * (-1 * 10)));
				}
				entity.getPersistentData().func_74780_a("y_pos", (entity.getPersistentData().func_74769_h("x_pos") / (-1 * 18)));
				// rad_now is recomputed for every point in the loop, while yaw_now keeps the yaw
				// plus 90 degrees for the whole odd swing.
				rad_now = Math.toRadians(entity.field_70125_A);
				yaw_now = Math.toRadians((entity.field_70177_z + 90));
			} else {
				// Even swings use cnt2 as the vertical angle, starting at pitch + 90 and dropping
				// 5 per point down to pitch - 85. start_r is the horizontal angle, offset from yaw
				// + 90 by +cnt3*10 when cnt3 % 4 is 0 and by -cnt3*10 when it is 2; for cnt3 = 2
				// it starts at yaw + 70.
				entity.getPersistentData().func_74780_a("cnt2", ((entity.field_70125_A + 90)));
				if (entity.getPersistentData().func_74769_h("cnt3") % 4 == 0) {
					entity.getPersistentData().func_74780_a("start_r", ((entity.field_70177_z + 90) + (entity.getPersistentData().func_74769_h("cnt3") * 10)));
				} else {
					entity.getPersistentData().func_74780_a("start_r", ((entity.field_70177_z + 90) + (entity.getPersistentData().func_74769_h("cnt3") * (-1 * 10))));
				}
			}
			count = 0;
			// 36 points at 5-degree steps cover 175 degrees, and count follows the same steps from
			// 0 to 175 to set the colour.
			for (int index0 = 0; index0 < 36; index0++) {
				// Points are placed around the block hit by a short ray from the eyes
				if (entity.getPersistentData().func_74769_h("cnt3") % 2 == 1) {
					rad_now = Math.toRadians((entity.field_70125_A + entity.getPersistentData().func_74769_h("x_pos")));
					rad = Math.toRadians((entity.getPersistentData().func_74769_h("start_r") + entity.getPersistentData().func_74769_h("cnt2")));
					// The ray runs 1.5 blocks along the look vector in the entity's own world,
					// using OUTLINE block shapes and ignoring fluids, and is traced again for each
					// coordinate. Each coordinate is the hit block position plus an offset of up
					// to dis: cos(rad) on x and sin(rad) on z, each scaled by cos(tilt) plus an
					// absolute yaw term, and sin(tilt)*sin(rad) on y.
					x_pos = (entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.5, entity.func_70676_i(1f).field_72448_b * 1.5, entity.func_70676_i(1f).field_72449_c * 1.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a().func_177958_n() + Math.cos(rad)
							* (Math.cos(rad_now) + Math.abs(Math.sin(yaw_now) * Math.sin(rad_now))) * dis);
					y_pos = (entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.5, entity.func_70676_i(1f).field_72448_b * 1.5, entity.func_70676_i(1f).field_72449_c * 1.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a().func_177956_o() + Math.sin(rad_now) * Math.sin(rad) * dis);
					z_pos = (entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1.5, entity.func_70676_i(1f).field_72448_b * 1.5, entity.func_70676_i(1f).field_72449_c * 1.5),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a().func_177952_p() + Math.sin(rad)
							* (Math.cos(rad_now) + Math.abs(Math.cos(yaw_now) * Math.sin(rad_now))) * dis);
					// Adding the step after each point rotates the tilt across the swing; the key
					// keeps its final value after the loop.
					entity.getPersistentData().func_74780_a("x_pos", (entity.getPersistentData().func_74769_h("x_pos") + entity.getPersistentData().func_74769_h("y_pos")));
				} else {
					// Even points lie on a vertical circle of radius dis, in the plane at
					// horizontal angle start_r. y falls as sin(rad) rises, and the ray here is
					// only 1 block long.
					rad = Math.toRadians(entity.getPersistentData().func_74769_h("cnt2"));
					rad_now = Math.toRadians(entity.getPersistentData().func_74769_h("start_r"));
					x_pos = (entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a().func_177958_n() + Math.cos(rad) * Math.cos(rad_now) * dis);
					y_pos = (entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a().func_177956_o() + Math.sin(rad) * -1 * dis);
					z_pos = (entity.field_70170_p
							.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
					.func_216350_a().func_177952_p() + Math.cos(rad) * Math.sin(rad_now) * dis);
					// start_r drifts by cnt3/1.8 degrees per point, down when cnt3 % 4 is 0 and up
					// otherwise, so over 36 points it moves 20*cnt3 degrees and mirrors its
					// starting offset. For cnt3 = 2 it runs from yaw + 70 to yaw + 110.
					if (entity.getPersistentData().func_74769_h("cnt3") % 4 == 0) {
						entity.getPersistentData().func_74780_a("start_r", (entity.getPersistentData().func_74769_h("start_r") - (entity.getPersistentData().func_74769_h("cnt3") / 1.8)));
					} else {
						entity.getPersistentData().func_74780_a("start_r",
								(entity.getPersistentData().func_74769_h("start_r") - (entity.getPersistentData().func_74769_h("cnt3") / (-1 * 1.8))));
					}
				}
				// The dust is spawned by running a particle command at the point with permission
				// level 4. Red and green scale with |count - 90| / 90, so count 0 gives 1.0, 1.0,
				// 1 and count 90 gives 0.3, 0.8, 1. The command uses size 2, spread 0.15, speed 1
				// and 6 particles.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_,
							new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""),
							((World) world).func_73046_m(), null).func_197031_a(),
							(("particle dust " + (0.3 + (Math.abs((count - 90)) / 90) * 0.7) + " " + (0.8 + (Math.abs((count - 90)) / 90) * 0.2)
									+ " " + (1))
									+ " "
									+ (2) + " ~ ~ ~ 0.15 0.15 0.15 1 6 normal"));
				}
				// Two more particles go to each point: this one close in with no speed, the next
				// spread 3 blocks with speed 0.2.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197590_A, x_pos, y_pos, z_pos, 1, 0.3, 0.3, 0.3, 0);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197590_A, x_pos, y_pos, z_pos, 1, 3, 3, 3, 0.2);
				}
				{
					// _amplifier is taken from the first active field_76420_g effect, or stays 0
					// without one. Integer division makes the damage step in thirds: amplifier 0
					// to 2 gives 12, and 3 to 5 gives 24.
					int _amplifier = 0;
					if (entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76420_g) {
								_amplifier = effect.func_76458_c();
								break;
							}
						}
					}
					entity.getPersistentData().func_74780_a("Damage", (12 * (1 + _amplifier / 3)));
				}
				// Damage, Range and knockback are rewritten before every RangeAttackProcedure
				// call, and one swing makes 36 such calls.
				entity.getPersistentData().func_74780_a("Range", 2.5);
				entity.getPersistentData().func_74780_a("knockback", 0.75);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					$_dependencies.put("x", x_pos);
					$_dependencies.put("y", y_pos);
					$_dependencies.put("z", z_pos);
					RangeAttackProcedure.executeProcedure($_dependencies);
				}
				// Both branches step cnt2 here; it is the sweep angle for odd swings and the
				// vertical angle for even ones.
				entity.getPersistentData().func_74780_a("cnt2", (entity.getPersistentData().func_74769_h("cnt2") - 5));
				count = (count + 5);
			}
		}
		// Runs on every call, not only on swings: horizontal motion is divided by 8 while vertical
		// motion is kept.
		entity.func_213293_j((entity.func_213322_ci().func_82615_a() / 8), (entity.func_213322_ci().func_82617_b()), (entity.func_213322_ci().func_82616_c() / 8));
		// cnt3 is not reset here. Starting from 0, with one swing per two calls, the ninth swing
		// ends the breath on the 18th call.
		if (entity.getPersistentData().func_74769_h("cnt3") >= 9) {
			entity.getPersistentData().func_74780_a("breathes", 0);
		}
	}
}
