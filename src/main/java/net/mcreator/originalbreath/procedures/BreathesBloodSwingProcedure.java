/*
 * Advances a swinging slash by one step each time it is called. It increments the entity's
 * persistent cnt1, plays a sweep sound on the first step, and on steps 1 to 4 places five sample
 * points per pass along an arc around x, y, z. At each point it spawns particles, runs a dust
 * particle command, writes Damage, knockback, Range and projectile_type into persistent data, and
 * calls RangeAttackProcedure with that point. The persistent counters cnt2 and cnt3 carry the arc
 * position from call to call, and weak_attack_form selects its shape. From step 6 on, it moves
 * weak_attack_form to the next form and clears breathes, which ends BloodWeakProcedure's pose.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class BreathesBloodSwingProcedure extends OriginalbreathModElements.ModElement {
	/**
	 * There is no event-bus registration here; the static executeProcedure runs only when its
	 * callers invoke it.
	 */
	public BreathesBloodSwingProcedure(OriginalbreathModElements instance) {
		super(instance, 46);
	}

	/**
	 * If entity, x, y, z or world is missing or null, the method returns before cnt1 is
	 * incremented, so a failed call does not advance the swing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesBloodSwing!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesBloodSwing!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesBloodSwing!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesBloodSwing!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesBloodSwing!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; any other boxed type fails the cast with a
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		boolean mode = false;
		double yaw = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double rad = 0;
		double rad_now = 0;
		double yaw_now = 0;
		double dis = 0;
		double cnt = 0;
		double old_cnt2 = 0;
		double old_cnt3 = 0;

		{
			// The increment comes before every test, so the first call sees 1. The thresholds
			// below therefore count calls: call 1 plays the sound, calls 1 to 4 draw the arc, call
			// 5 does nothing else, and call 6 onward finishes the swing.
			entity.getPersistentData().func_74780_a("cnt1", (entity.getPersistentData().func_74769_h("cnt1") + 1));
		}
		if (entity.getPersistentData().func_74769_h("cnt1") == 1) {
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundCategory.NEUTRAL, 1, 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
						SoundCategory.NEUTRAL, 1, 1, false);
			}
		}
		if (entity.getPersistentData().func_74769_h("weak_attack_form") == 2) {
			if (entity.getPersistentData().func_74769_h("cnt1") < 5) {
				// Saved so that the first pass's advance of cnt2 and cnt3 can be undone before the
				// second pass retraces it.
				old_cnt2 = entity.getPersistentData().func_74769_h("cnt2");
				old_cnt3 = entity.getPersistentData().func_74769_h("cnt3");
				// Form 2 makes two passes of five samples per call, the second retracing the first
				// at radius 4.5 instead of 3.
				dis = 3;
				for (int index0 = 0; index0 < 2; index0++) {
					if (cnt == 0) {
						entity.getPersistentData().func_74780_a("start_r", (entity.field_70177_z + 30));
					} else {
						entity.getPersistentData().func_74780_a("start_r", (entity.field_70177_z + 150));
					}
					for (int index1 = 0; index1 < 5; index1++) {
						if (cnt == 0) {
							rad = Math.toRadians(entity.getPersistentData().func_74769_h("start_r") + entity.getPersistentData().func_74769_h("cnt2"));
						} else {
							rad = Math.toRadians(entity.getPersistentData().func_74769_h("start_r") - entity.getPersistentData().func_74769_h("cnt2"));
						}
						rad_now = Math.toRadians(entity.field_70125_A);
						yaw_now = Math.toRadians(entity.field_70177_z + 90);
						// The horizontal radius is dis times (cos(pitch) plus a yaw-dependent
						// term). At pitch 0 it equals dis, so a sample at rad 30° with dis 3 lands
						// at x + 2.6, z + 1.5.
						x_pos = (x + Math.cos(rad) * (Math.cos(rad_now) + Math.abs(Math.sin(yaw_now) * Math.sin(rad_now)))
								* dis);
						// At pitch 0 the sine factor is 0, so form 2 samples stay level at y + 1;
						// only a tilted view lifts or drops them, scaled by cnt3.
						y_pos = (y + 1 + Math.sin(Math.toRadians(entity.getPersistentData().func_74769_h("cnt3")))
								* (Math.sin(rad_now) * -1) * dis);
						z_pos = (z + Math.sin(rad) * (Math.cos(rad_now) + Math.abs(Math.cos(yaw_now) * Math.sin(rad_now)))
								* dis);
						if (world instanceof ServerWorld) {
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, x_pos, y_pos, z_pos, 1, 0.2, 0.2,
									0.2, 0);
						}
						// The ~ ~ ~ in the command resolve to the command source's position, which
						// is the sample point; the source is built with permission level 4.
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m().func_195571_aL().func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a,
											(ServerWorld) world, 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
									"particle dust 1.000 0.110 0.110 1 ~ ~ ~ 0.1 0.1 0.1 0 3 force");
						}
						{
							// Damage is 8 × (1 + amplifier / 3) with integer division, where the
							// amplifier comes from the Effects.field_76420_g effect on a
							// LivingEntity and is 0 if that effect is absent: amplifiers 0 to 2
							// give 8, and 3 to 5 give 16.
							entity.getPersistentData().func_74780_a("Damage", (8
									* (1 + (int) ((new Object() {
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
									}.check(entity) / 3)))));
						}
						{
							entity.getPersistentData().func_74780_a("knockback", 1);
						}
						{
							entity.getPersistentData().func_74780_a("Range", 2.5);
						}
						{
							entity.getPersistentData().func_74780_a("projectile_type", 1);
						}
						{
							// The four values above are rewritten at every sample just before this
							// call, and the sample point is passed as x, y, z in place of the
							// entity's position.
							Map<String, Object> $_dependencies = new HashMap<>();
							$_dependencies.put("entity", entity);
							$_dependencies.put("world", world);
							$_dependencies.put("x", x_pos);
							$_dependencies.put("y", y_pos);
							$_dependencies.put("z", z_pos);
							RangeAttackProcedure.executeProcedure($_dependencies);
						}
						{
							// Each sample moves the arc angle 6° and the tilt 4.5°, so a pass of
							// five samples adds 30 to cnt2 and 22.5 to cnt3.
							entity.getPersistentData().func_74780_a("cnt2", (entity.getPersistentData().func_74769_h("cnt2") + 6));
						}
						{
							entity.getPersistentData().func_74780_a("cnt3", (entity.getPersistentData().func_74769_h("cnt3") + 4.5));
						}
					}
					dis = 4.5;
					// Here yaw counts passes, not a view angle. The counters are restored only
					// after the first pass, so each call still gains a net 30 on cnt2 and 22.5 on
					// cnt3, the same as forms 0 and 1.
					if (yaw == 0 || yaw == 2) {
						{
							entity.getPersistentData().func_74780_a("cnt2", old_cnt2);
						}
						{
							entity.getPersistentData().func_74780_a("cnt3", old_cnt3);
						}
					}
					yaw = yaw + 1;
				}
			}
		} else {
			if (entity.getPersistentData().func_74769_h("cnt1") < 5) {
				// Form 0 starts at rotation yaw + 30 and adds cnt2. Form 1, and any value other
				// than 2, starts at yaw + 150 and subtracts cnt2, sweeping the mirrored way.
				if (entity.getPersistentData().func_74769_h("weak_attack_form") == 0) {
					mode = true;
				} else {
					mode = false;
				}
				if (mode) {
					entity.getPersistentData().func_74780_a("start_r", (entity.field_70177_z + 30));
				} else {
					entity.getPersistentData().func_74780_a("start_r", (entity.field_70177_z + 150));
				}
				for (int index2 = 0; index2 < 5; index2++) {
					if (mode) {
						rad = Math.toRadians(entity.getPersistentData().func_74769_h("start_r") + entity.getPersistentData().func_74769_h("cnt2"));
					} else {
						rad = Math.toRadians(entity.getPersistentData().func_74769_h("start_r") - entity.getPersistentData().func_74769_h("cnt2"));
					}
					// The tilt is pitch − 45 + cnt3. If cnt3 starts at 0, it climbs from pitch −
					// 45 to pitch + 40.5 over the four calls. At pitch 0 the y below goes from
					// about y + 3.47 down to y − 1.27, making a diagonal slash.
					rad_now = Math.toRadians(((entity.field_70125_A - 45) + entity.getPersistentData().func_74769_h("cnt3")));
					yaw_now = Math.toRadians(entity.field_70177_z + 90);
					x_pos = (x + Math.cos(rad) * (Math.cos(rad_now) + Math.abs(Math.sin(yaw_now) * Math.sin(rad_now))) * 3);
					y_pos = (y + 1 + Math.sin(rad_now) * -3.5);
					z_pos = (z + Math.sin(rad) * (Math.cos(rad_now) + Math.abs(Math.cos(yaw_now) * Math.sin(rad_now))) * 3);
					if (world instanceof ServerWorld) {
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197603_N, x_pos, y_pos, z_pos, 1, 0.2, 0.2, 0.2, 0);
					}
					if (world instanceof ServerWorld) {
						((World) world).func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a,
										(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"particle dust 1.000 0.110 0.110 1 ~ ~ ~ 0.1 0.1 0.1 0 3 force");
					}
					{
						// This uses the same effect scaling as form 2 but with base 7 and a Range
						// of 3; for example, amplifier 3 gives 14.
						entity.getPersistentData().func_74780_a("Damage", (7
								* (1 + (int) ((new Object() {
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
								}.check(entity) / 3)))));
					}
					{
						entity.getPersistentData().func_74780_a("knockback", 1);
					}
					{
						entity.getPersistentData().func_74780_a("Range", 3);
					}
					{
						entity.getPersistentData().func_74780_a("projectile_type", 1);
					}
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("world", world);
						$_dependencies.put("x", x_pos);
						$_dependencies.put("y", y_pos);
						$_dependencies.put("z", z_pos);
						RangeAttackProcedure.executeProcedure($_dependencies);
					}
					{
						entity.getPersistentData().func_74780_a("cnt2", (entity.getPersistentData().func_74769_h("cnt2") + 6));
					}
					{
						entity.getPersistentData().func_74780_a("cnt3", (entity.getPersistentData().func_74769_h("cnt3") + 4.5));
					}
				}
			}
		}
		// From the sixth call on, weak_attack_form steps 0→1→2→0, so successive swings take
		// different shapes. Clearing breathes stops BloodWeakProcedure's pose, since that pose
		// needs 3450; cnt1, cnt2 and cnt3 are not reset here.
		if (entity.getPersistentData().func_74769_h("cnt1") > 5) {
			{
				entity.getPersistentData().func_74780_a("weak_attack_form", (entity.getPersistentData().func_74769_h("weak_attack_form") + 1));
			}
			if (entity.getPersistentData().func_74769_h("weak_attack_form") > 2.0) {
				{
					entity.getPersistentData().func_74780_a("weak_attack_form", 0);
				}
			}
			{
				entity.getPersistentData().func_74780_a("breathes", 0);
			}
		}
	}
}
