/*
 * Runs one step of a leap-and-slam attack, keeping its state in the entity's persistent data. On
 * the first call it launches the entity forward and up, using the x_power, y_power and z_power
 * values read after GetPowerForwardProcedure runs. Once the entity is on the ground after more
 * than 5 calls, it saves the landing point and sets cnt3. From then on each call pins the entity
 * in place. On two calls in a row it hits the landing point and throws out a ring of shock points
 * that climb up or down to follow the terrain. It clears "breathes" when the slam is done or when
 * no landing happens within 60 calls.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.particle.ParticleBlueSmokeParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class BreathesFirework6Procedure extends OriginalbreathModElements.ModElement {
	public BreathesFirework6Procedure(OriginalbreathModElements instance) {
		super(instance, 22);
	}

	/**
	 * Takes entity, x, y, z and world from the map and does nothing unless all five are non-null.
	 * A key that is present but holds null returns without logging anything.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesFirework6!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesFirework6!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesFirework6!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesFirework6!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesFirework6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates must be boxed Integer or Double; any other type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		boolean logic_attack = false;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double rad = 0;
		double tsuki7_mode = 0;
		double dis = 0;
		// cnt1 counts calls since the counters were last cleared, which this method never does.
		entity.getPersistentData().func_74780_a("cnt1", (entity.getPersistentData().func_74769_h("cnt1") + 1));
		// Clearing the fall distance on every call stops the leap from building up fall damage.
		entity.field_70143_R = 0;
		// The launch happens only on the first call.
		if (entity.getPersistentData().func_74769_h("cnt1") == 1) {
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				GetPowerForwardProcedure.executeProcedure($_dependencies);
			}
			// The launch is skipped if the entity is already falling faster than 0.5 per tick.
			// Otherwise the velocity becomes 1.5 times each power value, plus 0.5 upward.
			if (entity.func_213322_ci().func_82617_b() >= -0.5) {
				entity.func_213293_j((entity.getPersistentData().func_74769_h("x_power") * 1.5), ((entity.getPersistentData().func_74769_h("y_power") * 1.5) + 0.5), (entity.getPersistentData().func_74769_h("z_power") * 1.5));
			}
		}
		// cnt3 = 0 means not yet landed. The cnt1 > 5 check stops the ground test from firing on
		// the launch tick itself, while the entity is still on the ground.
		if (entity.getPersistentData().func_74769_h("cnt3") == 0) {
			if (entity.getPersistentData().func_74769_h("cnt1") > 5 && entity.func_233570_aj_()) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				entity.getPersistentData().func_74780_a("x_pos", x);
				// The landing height is saved 0.2 below the feet; the later solid-block tests are
				// made from this height.
				entity.getPersistentData().func_74780_a("y_pos", (y - 0.2));
				entity.getPersistentData().func_74780_a("z_pos", z);
				entity.getPersistentData().func_74780_a("cnt3", 1);
			}
		} else {
			// cnt2 counts calls since landing, so the first slam call has cnt2 = 1.
			entity.getPersistentData().func_74780_a("cnt2", (entity.getPersistentData().func_74769_h("cnt2") + 1));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 10, 99, (false), (false)));
			// Horizontal motion is zeroed and upward motion is capped at 0, so the entity can only
			// fall while the slam plays.
			entity.func_213293_j(0, Math.min((entity.func_213322_ci().func_82617_b()), 0), 0);
			x_pos = entity.getPersistentData().func_74769_h("x_pos");
			y_pos = entity.getPersistentData().func_74769_h("y_pos");
			z_pos = entity.getPersistentData().func_74769_h("z_pos");
			// The slam fires on cnt2 = 1 and 2; from cnt2 = 3 on, the else branch clears
			// "breathes".
			if (entity.getPersistentData().func_74769_h("cnt2") < 3) {
				// Yaw is written back to itself and copied into the previous, body and head yaw
				// fields, so rendering does not blend from an older angle. Pitch is then set to
				// 90.
				entity.field_70177_z = (float) (entity.field_70177_z);
				entity.func_181013_g((float) (entity.field_70177_z));
				entity.field_70126_B = (float) (entity.field_70177_z);
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = (float) (entity.field_70177_z);
					((LivingEntity) entity).field_70759_as = (float) (entity.field_70177_z);
					((LivingEntity) entity).field_70758_at = (float) (entity.field_70177_z);
				}
				entity.field_70125_A = 90;
				// The centre hit uses the same integer-division bonus as the ring. For example,
				// amplifier 3 gives 16 × (3 / 3 + 1) = 32; the ring points later overwrite Damage
				// with the 10 × value.
				entity.getPersistentData().func_74780_a("Damage", (16 * ((new Object() {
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
				entity.getPersistentData().func_74780_a("knockback", 1.5);
				entity.getPersistentData().func_74780_a("Range", 4);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					$_dependencies.put("x", x_pos);
					$_dependencies.put("y", y_pos);
					$_dependencies.put("z", z_pos);
					RangeAttackProcedure.executeProcedure($_dependencies);
				}
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x_pos, y_pos, z_pos, 50, 0.7, 0.7, 0.7, 0.5);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x_pos, y_pos, z_pos, 50, 0.7, 0.7, 0.7, 0.5);
				// This power-0 explosion lands at a random offset of up to 2.5 blocks on each
				// horizontal axis. The floor on y makes it sit on the block level below the saved
				// height.
				if (world instanceof World && !((World) world).field_72995_K) {
					((World) world).func_217385_a(null, (int) (x_pos + (Math.random() - 0.5) * 5), (int) y_pos, (int) (z_pos + (Math.random() - 0.5) * 5),
							0, Explosion.Mode.NONE);
				}
				// 20 spokes 18 degrees apart cover the full circle; tsuki7_mode holds the current
				// spoke angle in degrees.
				for (int index0 = 0; index0 < 20; index0++) {
					rad = Math.toRadians(tsuki7_mode);
					// The ring radius is dis × 2.5. For cnt2 = 1 the two points per spoke sit at
					// 1.25 and 3.25 blocks, and for cnt2 = 2 at 3.75 and 5.75 blocks.
					dis = (entity.getPersistentData().func_74769_h("cnt2") - 0.5) * 1.0;
					for (int index1 = 0; index1 < 2; index1++) {
						logic_attack = false;
						x_pos = (entity.getPersistentData().func_74769_h("x_pos") + (dis * 2.5) * Math.cos(rad));
						y_pos = (entity.getPersistentData().func_74769_h("y_pos"));
						z_pos = (entity.getPersistentData().func_74769_h("z_pos") + (dis * 2.5) * Math.sin(rad));
						// If the point is inside a solid block, it rises in steps of 0.5 until it
						// reaches a non-solid one. The step limit is round(dis × 5), so dis = 0.5
						// allows 3 steps and dis = 1.3 allows 7. A point that never clears gets no
						// hit.
						if ((world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos))).func_200132_m()) {
							y_pos = entity.getPersistentData().func_74769_h("y_pos");
							for (int index2 = 0; index2 < (int) (Math.round(dis * 5)); index2++) {
								y_pos = y_pos + 0.5;
								if (!(world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos))).func_200132_m()) {
									logic_attack = true;
									break;
								}
							}
						} else if (!(world.func_180495_p(new BlockPos(x_pos, (y_pos - 0.6), z_pos))).func_200132_m()) {
							y_pos = entity.getPersistentData().func_74769_h("y_pos");
							for (int index3 = 0; index3 < (int) (Math.round(dis * 5)); index3++) {
								y_pos = y_pos - 0.5;
								if ((world.func_180495_p(new BlockPos(x_pos, (y_pos - 0.6), z_pos))).func_200132_m()) {
									logic_attack = true;
									break;
								}
							}
						} else {
							// The point sits in open space with solid ground just beneath it, so
							// it is hit at the saved height.
							logic_attack = true;
						}
						if (logic_attack) {
							// Each ring point overwrites Damage, Range and knockback before its
							// own RangeAttackProcedure call, which reads them from persistent
							// data.
							entity.getPersistentData().func_74780_a("Damage", (10 * ((new Object() {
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
							entity.getPersistentData().func_74780_a("Range", 2);
							entity.getPersistentData().func_74780_a("knockback", 1);
							{
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								$_dependencies.put("world", world);
								$_dependencies.put("x", x_pos);
								$_dependencies.put("y", y_pos);
								$_dependencies.put("z", z_pos);
								RangeAttackProcedure.executeProcedure($_dependencies);
							}
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x_pos, y_pos, z_pos, 3, 0.3, 0.3, 0.3, 0.05);
							if (world instanceof ServerWorld)
								((ServerWorld) world).func_195598_a(ParticleBlueSmokeParticle.particle, x_pos, y_pos, z_pos, 6, 0.3, 0.3, 0.3, 0.05);
						}
						// The second point on each spoke sits 0.8 further out in dis, which is 2
						// blocks in radius.
						dis = (dis + 0.8);
					}
					tsuki7_mode = tsuki7_mode + 18;
				}
				// The sound and the final explosion use the last computed point: the outer point
				// of the spoke at 342 degrees, at whatever height its climb or drop search ended.
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x_pos, (int) y_pos, (int) z_pos),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")),
							SoundCategory.NEUTRAL, (float) 0.2, 1);
				} else {
					((World) world).func_184134_a(x_pos, y_pos, z_pos,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.break_wooden_door")),
							SoundCategory.NEUTRAL, (float) 0.2, 1, false);
				}
				if (world instanceof World && !((World) world).field_72995_K) {
					((World) world).func_217385_a(null, (int) x_pos, (int) y_pos, (int) z_pos, 0, Explosion.Mode.NONE);
				}
			} else {
				entity.getPersistentData().func_74780_a("breathes", 0);
			}
		}
		// && binds tighter than ||. The method stops if more than 60 calls pass without landing
		// (cnt2 still 0), or once cnt2 passes 10.
		if (entity.getPersistentData().func_74769_h("cnt1") > 60 && (entity.getPersistentData().func_74769_h("cnt2") == 0)
				|| entity.getPersistentData().func_74769_h("cnt2") > 10) {
			entity.getPersistentData().func_74780_a("breathes", 0);
		}
	}
}
