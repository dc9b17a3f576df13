/*
 * Runs one step of an ice sweep per call and keeps its progress in the entity's persistent data,
 * so successive calls continue the same attack. Early calls count up cnt1 and can raise the
 * entity's Y velocity. Once flag_breathes is set, every call sweeps two passes of five points in
 * front of the entity and hands each point to RangeAttackProcedure after writing Damage, Range,
 * knockback and swing. cnt3 counts points that land inside blocks plus grounded calls, and
 * breathes is set to 0 once cnt1 exceeds 60 or cnt3 exceeds 6.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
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
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class BreathesIce5Procedure extends OriginalbreathModElements.ModElement {
	public BreathesIce5Procedure(OriginalbreathModElements instance) {
		super(instance, 11);
	}

	/**
	 * Each of entity, x, y, z and world must map to a non-null value, or the method returns
	 * without doing anything. The warning is logged only when the key is absent, so a key mapped
	 * to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesIce5!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesIce5!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesIce5!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesIce5!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesIce5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive boxed as Integer or Double; any other boxed type, such as Long,
		// fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double rad = 0;
		double rad_now = 0;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double dis = 0;
		entity.getPersistentData().func_74780_a("cnt1", ((entity.getPersistentData().func_74769_h("cnt1") + 1)));
		entity.field_70143_R = 0;
		// Runs when cnt1 has just become 1, which is the first call if the counter started at 0. A
		// Y velocity in [-0.5, 0.75) is replaced with 1 while X and Z are kept, so 0.2 becomes 1
		// but 0.8 and -1 are left alone.
		if (entity.getPersistentData().func_74769_h("cnt1") == 1) {
			if (entity.func_213322_ci().func_82617_b() >= -0.5 && entity.func_213322_ci().func_82617_b() < 0.75) {
				entity.func_213293_j(entity.func_213322_ci().func_82615_a(), 1, entity.func_213322_ci().func_82616_c());
			}
			entity.getPersistentData().func_74757_a("flag_breathes", (false));
		}
		// The sweep is armed once, when more than 20 calls have passed or the Y velocity is no
		// longer positive; setting start_r to 0 queues the one-time setup below.
		if ((entity.getPersistentData().func_74769_h("cnt1") > 20 || entity.func_213322_ci().func_82617_b() <= 0)
				&& !(entity.getPersistentData().func_74767_n("flag_breathes"))) {
			entity.getPersistentData().func_74757_a("flag_breathes", (true));
			entity.getPersistentData().func_74780_a("start_r", 0);
		}
		if (entity.getPersistentData().func_74767_n("flag_breathes")) {
			// start_r limits the setup to a single call. cnt2 holds the sweep angle in degrees and
			// starts at the pitch field minus 120, so pitch 10 gives -110.
			if (entity.getPersistentData().func_74769_h("start_r") == 0) {
				entity.getPersistentData().func_74780_a("start_r", 1);
				entity.getPersistentData().func_74780_a("cnt2", (entity.field_70125_A - 120));
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundCategory.NEUTRAL, 1, 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")),
							SoundCategory.NEUTRAL, 1, 1, false);
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
			}
			// sweep downward along the pitch arc, hitting points at increasing distance in front of the entity
			for (int index0 = 0; index0 < 2; index0++) {
				// Each inner pass places five points at 2, 2.6, 3.2, 3.8 and 4.4 blocks from the
				// entity, restarting at 2 for the second pass.
				dis = 2;
				for (int index1 = 0; index1 < 5; index1++) {
					// The point sits cos(cnt2)·dis out horizontally along yaw plus 90 and 1 −
					// sin(cnt2)·dis up from the entity's base. For example, cnt2 −30 at dis 2
					// gives about 1.73 out and 2 up, and yaw 0 points along +Z because cos 90° is
					// 0.
					rad = Math.toRadians(entity.getPersistentData().func_74769_h("cnt2"));
					rad_now = Math.toRadians((entity.field_70177_z + 90));
					x_pos = entity.func_226277_ct_() + Math.cos(rad) * Math.cos(rad_now) * dis;
					y_pos = entity.func_226278_cu_() + 1 + Math.sin(rad) * (-1) * dis;
					z_pos = entity.func_226281_cx_() + Math.cos(rad) * Math.sin(rad_now) * dis;
					if (world instanceof ServerWorld)
						((World) world).func_73046_m().func_195571_aL()
								.func_197059_a(
										new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x_pos, y_pos, z_pos), Vector2f.field_189974_a,
												(ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
														.func_197031_a(),
										(("particle dust 0.800 0.922 1.000 2 ~ ~ ~ 0.05 0.1 0.05 0 10")));
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ParticleTypes.field_197590_A, x_pos, y_pos, z_pos, 5, 0.1, 0.1, 0.1, 0);
					// Damage is 15 × (1 + level / 3) with integer division, where level is
					// func_76458_c of the first Effects.field_76420_g effect, or 0 without one.
					// Level 2 still gives 15; level 3 gives 30.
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
					entity.getPersistentData().func_74780_a("Range", 2.5);
					entity.getPersistentData().func_74780_a("knockback", 2);
					entity.getPersistentData().func_74757_a("swing", (true));
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						$_dependencies.put("world", world);
						$_dependencies.put("x", x_pos);
						$_dependencies.put("y", y_pos);
						$_dependencies.put("z", z_pos);
						RangeAttackProcedure.executeProcedure($_dependencies);
					}
					// A point for which func_200132_m holds gets denser particles and world event
					// 2001 with the state id of Blocks.field_150432_aD, one block up and up to 2
					// blocks off in X and Z. It also adds one to cnt3, so one call can add up to
					// ten.
					if (world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_200132_m()) {
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197590_A, x_pos, y_pos, z_pos, 20, 0.1, 0.1, 0.1, 0);
						y_pos += 1;
						world.func_217379_c(2001,
								new BlockPos((int) (x_pos + (Math.random() - 0.5) * 4), (int) y_pos, (int) (z_pos + (Math.random() - 0.5) * 4)),
								Block.func_196246_j(Blocks.field_150432_aD.func_176223_P()));
						entity.getPersistentData().func_74780_a("cnt3", ((entity.getPersistentData().func_74769_h("cnt3") + 1)));
					}
					dis = dis + 0.6;
				}
				// Each outer pass moves the angle 5 degrees, 10 per call, and clamps it at pitch
				// plus 45. From pitch 0 it goes from −120 to the cap in 17 calls and then stays
				// there.
				entity.getPersistentData().func_74780_a("cnt2", (entity.getPersistentData().func_74769_h("cnt2") + 5));
				if (entity.getPersistentData().func_74769_h("cnt2") > (entity.field_70125_A + 45)) {
					entity.getPersistentData().func_74780_a("cnt2", (entity.field_70125_A + 45));
				}
			}
		}
		// cnt3 also rises by one on each armed call where func_233570_aj_ is true.
		if (entity.getPersistentData().func_74767_n("flag_breathes") && entity.func_233570_aj_()) {
			entity.getPersistentData().func_74780_a("cnt3", ((entity.getPersistentData().func_74769_h("cnt3") + 1)));
		}
		// breathes is set to 0 after 60 calls or once cnt3 exceeds 6, whichever comes first;
		// neither counter is reset here.
		if (entity.getPersistentData().func_74769_h("cnt1") > 60 || entity.getPersistentData().func_74769_h("cnt3") > 6) {
			entity.getPersistentData().func_74780_a("breathes", 0);
		}
	}
}
