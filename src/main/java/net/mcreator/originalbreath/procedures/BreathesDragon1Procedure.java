/*
 * Drives a staged attack that advances one step per call and keeps its counters and the moving
 * attack point in the entity's persistent data. While cnt2 is 0, calls only count up cnt1. Once
 * cnt1 passes 5, the caster swings, sounds play, a start point is stored and cnt2 becomes 1. Every
 * later call counts cnt3, calls RangeAttackProcedure at the stored point and then moves that point
 * by a tenth of x_power, y_power and z_power. On the first such call it also runs
 * GetPowerForwardProcedure, re-derives the point from a ray trace and summons a dragon_claws
 * entity there, and once cnt3 exceeds 10, breathes is set to 0.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.entity.DragonClawsEntity;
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
import net.minecraft.util.math.AxisAlignedBB;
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
public class BreathesDragon1Procedure extends OriginalbreathModElements.ModElement {
	public BreathesDragon1Procedure(OriginalbreathModElements instance) {
		super(instance, 55);
	}

	/**
	 * Expects entity, x, y and z as Integer or Double, plus world. Callers must pass the same
	 * entity on each call, because the stage counters live on it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure. The warning is logged only when the key is absent, so a
		// key mapped to null returns silently. The same pattern repeats for each dependency below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesDragon1!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesDragon1!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesDragon1!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesDragon1!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesDragon1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer values are widened to double and anything else is cast to Double, so a Float,
		// for example, would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double pitch = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// cnt1 counts calls from the wind-up on and keeps rising even after cnt2 is set.
		entity.getPersistentData().func_74780_a("cnt1", (entity.getPersistentData().func_74769_h("cnt1") + 1));
		// Damage = (1 + level / 3) * 17 in integer arithmetic, where level is what the inner check
		// returns: levels 0 to 2 give 17, 3 gives 34 and 6 gives 51. It is rewritten on every call
		// in both phases.
		entity.getPersistentData().func_74780_a("Damage",
				((1 + (new java.lang.Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								// Returns the value from the first effect instance whose type
								// matches Effects.field_76420_g. A non-living entity or no match
								// yields 0.
								if (effect.func_188419_a() == Effects.field_76420_g)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity) / 3)) * 17));
		// field_70143_R is reset to 0 on every call, in both phases.
		entity.field_70143_R = 0;
		// cnt2 = 0 means the wind-up phase, and any other value runs the attack phase in the else
		// branch.
		if (entity.getPersistentData().func_74769_h("cnt2") == 0) {
			// If cnt1 starts at 0, the sixth call is the first with cnt1 = 6 > 5, and that call
			// starts the attack.
			if (entity.getPersistentData().func_74769_h("cnt1") > 5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				// The positional overload gets a BlockPos truncated toward zero, so x = -2.7
				// becomes -2.
				if (!world.func_201670_d() && world instanceof World)
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
							SoundCategory.NEUTRAL, 1, 1);
				else
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
							SoundCategory.NEUTRAL, 1, 1, false);
				if (!world.func_201670_d() && world instanceof World)
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundCategory.NEUTRAL, 1, 1);
				else
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundCategory.NEUTRAL, 1, 1, false);
				// Seeds the moving attack point one block above y. The cnt3 = 1 step below
				// overwrites it.
				entity.getPersistentData().func_74780_a("x_pos", x);
				entity.getPersistentData().func_74780_a("y_pos", (y + 1));
				entity.getPersistentData().func_74780_a("z_pos", z);
				// Setting cnt2 to 1 ends the wind-up, so the next call takes the else branch.
				entity.getPersistentData().func_74780_a("cnt2", 1);
			}
		} else {
			entity.getPersistentData().func_74780_a("cnt3", (entity.getPersistentData().func_74769_h("cnt3") + 1));
			// Only the first three attack-phase calls (cnt3 = 1, 2, 3) play sounds and spawn
			// particles.
			if (entity.getPersistentData().func_74769_h("cnt3") < 4) {
				pitch = 0.5;
				// Plays five pairs of sounds per call, with pitch rising 0.5, 0.6, 0.7, 0.8, 0.9
				// up to floating-point rounding. The sweep plays at volume 0.2 and the gateway
				// sound at 0.1.
				for (int index0 = 0; index0 < 5; index0++) {
					if (!world.func_201670_d() && world instanceof World)
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
								SoundCategory.NEUTRAL, (float) 0.2, (float) pitch);
					else
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
								SoundCategory.NEUTRAL, (float) 0.2, (float) pitch, false);
					if (!world.func_201670_d() && world instanceof World)
						((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
								SoundCategory.NEUTRAL, (float) 0.1, (float) pitch);
					else
						((World) world).func_184134_a(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
								SoundCategory.NEUTRAL, (float) 0.1, (float) pitch, false);
					pitch = (pitch + 0.1);
				}
				// Particles appear at the caster's own position, not at the stored attack point,
				// and only when the world is a ServerWorld.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 30, 0, 0, 0, 0.5);
			}
			// One-time setup on the first attack-phase call.
			if (entity.getPersistentData().func_74769_h("cnt3") == 1) {
				entity.getPersistentData().func_74757_a("canFly", (true));
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					// Runs before the ray trace and the summon, and is given the caster's own (x,
					// y, z).
					GetPowerForwardProcedure.executeProcedure($_dependencies);
				}
				// Each look component is multiplied by 0, so the ray's end equals its start at
				// func_174824_e(1f). Each of the three identical traces keeps one integer
				// coordinate of the returned position.
				entity.getPersistentData().func_74780_a("x_pos", (entity.field_70170_p
						.func_217299_a(
								new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0, entity.func_70676_i(1f).field_72448_b * 0, entity.func_70676_i(1f).field_72449_c * 0),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
						.func_216350_a().func_177958_n()));
				entity.getPersistentData().func_74780_a("y_pos", (entity.field_70170_p
						.func_217299_a(
								new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0, entity.func_70676_i(1f).field_72448_b * 0, entity.func_70676_i(1f).field_72449_c * 0),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
						.func_216350_a().func_177956_o()));
				entity.getPersistentData().func_74780_a("z_pos", (entity.field_70170_p
						.func_217299_a(
								new RayTraceContext(entity.func_174824_e(1f),
										entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 0, entity.func_70676_i(1f).field_72448_b * 0, entity.func_70676_i(1f).field_72449_c * 0),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
						.func_216350_a().func_177952_p()));
				// The locals take the traced point so that the summon and the lookup below use it.
				x_pos = entity.getPersistentData().func_74769_h("x_pos");
				y_pos = entity.getPersistentData().func_74769_h("y_pos");
				z_pos = entity.getPersistentData().func_74769_h("z_pos");
				// The command source sits at the stored point, so ~ ~ ~ resolves there, and the
				// caster's field_70177_z and field_70125_A are written into the Rotation tag.
				// Nothing is summoned unless the world is a ServerWorld.
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a,
									(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("summon originalbreath:dragon_claws ~ ~ ~ {NoGravity:1b,Silent:1b,Invulnerable:1b,Rotation:["
									+ entity.field_70177_z + "F," + entity.field_70125_A + "F]}"));
				// Looks for claws entities in a 1×1×1 box centred on the point, sorts them
				// ascending by func_70092_e to the point and takes the first. The same query is
				// repeated below to reach that entity itself.
				if ((world.func_175647_a(DragonClawsEntity.CustomEntity.class,
						new AxisAlignedBB(x_pos - 0.5, y_pos - 0.5, z_pos - 0.5, x_pos + 0.5, y_pos + 0.5, z_pos + 0.5), null).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((Entity _entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
						   }.compareDistOf(x_pos, y_pos, z_pos))
								.findFirst().orElse(null)) != null) {
					// NameRanged 0 is treated as unset, so one random value in [0, 1) is kept per
					// caster. That value is then copied into the nearest claws entity's
					// NameRanged_ranged.
					if (entity.getPersistentData().func_74769_h("NameRanged") == 0) {
						entity.getPersistentData().func_74780_a("NameRanged", (Math.random()));
					}
					(world.func_175647_a(DragonClawsEntity.CustomEntity.class,
							new AxisAlignedBB(x_pos - 0.5, y_pos - 0.5, z_pos - 0.5, x_pos + 0.5, y_pos + 0.5, z_pos + 0.5), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((Entity _entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x_pos, y_pos, z_pos))
									.findFirst().orElse(null)).getPersistentData().func_74780_a("NameRanged_ranged",
											(entity.getPersistentData().func_74769_h("NameRanged")));
				}
			}
			// Re-read on every attack-phase call, because the locals are filled only on the cnt3 =
			// 1 path and the point moves at the end of each call.
			x_pos = entity.getPersistentData().func_74769_h("x_pos");
			y_pos = entity.getPersistentData().func_74769_h("y_pos");
			z_pos = entity.getPersistentData().func_74769_h("z_pos");
			// Range and knockback are written before each RangeAttackProcedure call. That call is
			// given the stored point rather than the caster's position, so it hits where the point
			// is before this call's move.
			entity.getPersistentData().func_74780_a("Range", 4);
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
			// The position advances one axis at a time by power * 0.1, in x, y, z order. Each
			// later axis checks the block using the axes already moved. If the block check on the
			// candidate position returns true, that axis stays put while the others keep moving.
			if (!(world.func_180495_p(new BlockPos((entity.getPersistentData().func_74769_h("x_pos")
					+ (entity.getPersistentData().func_74769_h("x_power") * 0.1)), entity.getPersistentData().func_74769_h("y_pos"),
							entity.getPersistentData().func_74769_h("z_pos")))).func_200132_m()) {
				entity.getPersistentData()
						.func_74780_a("x_pos",
								(entity.getPersistentData().func_74769_h("x_pos")
										+ (entity.getPersistentData().func_74769_h("x_power") * 0.1)));
			}
			if (!(world.func_180495_p(new BlockPos(entity.getPersistentData().func_74769_h("x_pos"), (entity.getPersistentData().func_74769_h("y_pos")
					+ (entity.getPersistentData().func_74769_h("y_power") * 0.1)), entity.getPersistentData().func_74769_h("z_pos")))).func_200132_m()) {
				entity.getPersistentData().func_74780_a("y_pos", (entity.getPersistentData().func_74769_h("y_pos")
						+ (entity.getPersistentData().func_74769_h("y_power") * 0.1)));
			}
			if (!(world.func_180495_p(new BlockPos(entity.getPersistentData().func_74769_h("x_pos"), entity.getPersistentData().func_74769_h("y_pos"),
					(entity.getPersistentData().func_74769_h("z_pos") + (entity.getPersistentData().func_74769_h("z_power") * 0.1)))))
							.func_200132_m()) {
				entity.getPersistentData()
						.func_74780_a("z_pos",
								(entity.getPersistentData().func_74769_h("z_pos")
										+ (entity.getPersistentData().func_74769_h("z_power") * 0.1)));
			}
		}
		// Checked on every call. In the attack phase, cnt3 first exceeds 10 on the eleventh call.
		// No counter is reset here, so later calls keep taking the attack branch.
		if (entity.getPersistentData().func_74769_h("cnt3") > 10) {
			entity.getPersistentData().func_74780_a("breathes", (0));
		}
	}
}
