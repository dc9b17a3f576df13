/*
 * Runs once per call as a timed attack on the given entity, using counters in its persistent data
 * to move through two phases. For the first 19 calls (cnt1 below 20) it records the current
 * position as x_pos, y_pos and z_pos, and it plays a primed-TNT sound on the first call. After
 * that, cnt2 counts the second phase: armor slot 3 is emptied on every call, and expanding
 * particle rings are drawn for 19 calls. For 14 calls a rising column is handed to
 * RangeAttackProcedure, with Damage, Range and knockback stored on the entity first. Once cnt2
 * passes 30, func_70106_y is called on the entity on the server side.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.particle.ParticleColaParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class AIColaProcedure extends OriginalbreathModElements.ModElement {
	public AIColaProcedure(OriginalbreathModElements instance) {
		super(instance, 87);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure AICola!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure AICola!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure AICola!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure AICola!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure AICola!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Numeric dependencies may arrive boxed as Integer or as Double; both are widened to
		// double here, so callers can pass either.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		double rad = 0;
		double dis = 0;
		double tsuki7_mode = 0;
		boolean logic_attack = false;
		// cnt1 goes up by one on every call and is never reset in this procedure, so the first
		// phase lasts 19 calls and every later call lands in the else branch.
		entity.getPersistentData().func_74780_a("cnt1", (entity.getPersistentData().func_74769_h("cnt1") + 1));
		if (entity.getPersistentData().func_74769_h("cnt1") < 20) {
			if (entity.getPersistentData().func_74769_h("cnt1") == 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")),
							SoundCategory.NEUTRAL, 5, 1);
				} else {
					((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.tnt.primed")), SoundCategory.NEUTRAL,
							5, 1, false);
				}
			}
			// The position is rewritten on each first-phase call, so the rings and the column
			// later use where the entity stood on the 19th call.
			entity.getPersistentData().func_74780_a("x_pos", x);
			entity.getPersistentData().func_74780_a("y_pos", y);
			entity.getPersistentData().func_74780_a("z_pos", z);
		} else {
			// cnt2 only advances once cnt1 has reached 20, so on the first second-phase call it
			// becomes 1.
			entity.getPersistentData().func_74780_a("cnt2", (entity.getPersistentData().func_74769_h("cnt2") + 1));
			if (entity instanceof LivingEntity) {
				// From the second phase on, armor slot index 3 is emptied on every call. For
				// players this goes through the armor list; for other living entities it goes
				// through the ARMOR-group equipment slot with index 3.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).field_71071_by.field_70460_b.set(3, ItemStack.field_190927_a);
				else
					((LivingEntity) entity).func_184201_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3), ItemStack.field_190927_a);
				if (entity instanceof ServerPlayerEntity)
					((ServerPlayerEntity) entity).field_71071_by.func_70296_d();
			}
			if (entity.getPersistentData().func_74769_h("cnt2") < 20) {
				// dis and tsuki7_mode grow with cnt2, so the rings widen by one block and turn by
				// 2 degrees per call. Example: cnt2 = 3 gives radii 2.5 and then 3.5, with a start
				// angle of 6 degrees. Because tsuki7_mode is not reset between rings, the second
				// ring starts at 366 degrees.
				dis = ((entity.getPersistentData().func_74769_h("cnt2") - 0.5) * 1);
				tsuki7_mode = (entity.getPersistentData().func_74769_h("cnt2") * 2);
				// two expanding rings of particles that climb over solid blocks and drop down into gaps
				{
					int _index = 0;
					for (; _index < 2; _index++) {
						{
							int _index1 = 0;
							// The angle advances 5 degrees per point, so 72 points make a full
							// circle.
							for (; _index1 < 72; _index1++) {
								rad = Math.toRadians(tsuki7_mode);
								x_pos = entity.getPersistentData().func_74769_h("x_pos") + Math.cos(rad) * dis;
								y_pos = entity.getPersistentData().func_74769_h("y_pos");
								z_pos = entity.getPersistentData().func_74769_h("z_pos") + Math.sin(rad) * dis;
								logic_attack = true;
								// At a blocked point the particle is lifted in half-block steps,
								// at most round(dis * 5) times; for dis = 2.5 that is 13 steps, or
								// 6.5 blocks. If every step is still blocked, logic_attack ends
								// false and no particle is spawned at that point.
								if (world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_200132_m()) {
									y_pos = entity.getPersistentData().func_74769_h("y_pos");
									{
										int _index2 = 0;
										for (; _index2 < (int) Math.round(dis * 5); _index2++) {
											logic_attack = true;
											y_pos = y_pos + 0.5;
											if (!world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_200132_m())
												break;
											logic_attack = false;
										}
									}
								} else if (!world.func_180495_p(new BlockPos(x_pos, (y_pos - 0.3), z_pos)).func_200132_m()) {
									// When the point is open and the spot 0.3 below it is also
									// open, the particle drops one block at a time, at most
									// round(dis) times, and stops once the spot below is blocked.
									// It is spawned even if no floor is found; for dis = 2.5 the
									// drop is at most 3 blocks.
									y_pos = entity.getPersistentData().func_74769_h("y_pos");
									{
										int _index2 = 0;
										for (; _index2 < (int) Math.round(dis); _index2++) {
											y_pos = y_pos - 1;
											if (world.func_180495_p(new BlockPos(x_pos, (y_pos - 0.3), z_pos)).func_200132_m())
												break;
										}
									}
								}
								if (logic_attack) {
									if (world instanceof ServerWorld) {
										((ServerWorld) world).func_195598_a(ParticleColaParticle.particle, x_pos, y_pos, z_pos, 1, 0.3, 0.3, 0.3, 0.5);
									}
								}
								tsuki7_mode = tsuki7_mode + 5;
							}
						}
						// The second ring is one block wider than the first.
						dis = dis + 1;
					}
				}
			}
			// The column runs while cnt2 goes from 1 to 14. It is centred on the stored position
			// and rises 2 blocks per call, so it ends 28 blocks up.
			if (entity.getPersistentData().func_74769_h("cnt2") < 15) {
				x_pos = entity.getPersistentData().func_74769_h("x_pos");
				y_pos = entity.getPersistentData().func_74769_h("y_pos") + entity.getPersistentData().func_74769_h("cnt2") * 2;
				z_pos = entity.getPersistentData().func_74769_h("z_pos");
				// Damage, Range and knockback are written to the entity before the call, because
				// the map passed on carries only entity, world and position.
				entity.getPersistentData().func_74780_a("Damage", 16 * (1 + (new Object() {
					public int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_76420_g)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity)) / 3));
				entity.getPersistentData().func_74780_a("Range", 10);
				entity.getPersistentData().func_74780_a("knockback", 2);
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("world", world);
					$_dependencies.put("x", x_pos);
					$_dependencies.put("y", y_pos);
					$_dependencies.put("z", z_pos);
					RangeAttackProcedure.executeProcedure($_dependencies);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x_pos, y_pos, z_pos, 75, 5, 5, 5, 0.5);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleColaParticle.particle, x_pos, y_pos, z_pos, 75, 3, 3, 3, 1);
				}
				// Only the first two column calls (cnt2 1 and 2) play the two gateway sounds, at
				// pitch 0.5 and then pitch 1.
				if (entity.getPersistentData().func_74769_h("cnt2") < 3) {
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x_pos, (int) y_pos, (int) z_pos),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL, 5, (float) 0.5);
					} else {
						((World) world).func_184134_a(x_pos, y_pos, z_pos,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL,
								5, (float) 0.5, false);
					}
					if (world instanceof World && !world.func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos((int) x_pos, (int) y_pos, (int) z_pos),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL, 5, 1);
					} else {
						((World) world).func_184134_a(x_pos, y_pos, z_pos,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL,
								5, 1, false);
					}
				}
			}
		}
		// cnt2 keeps counting after the rings and the column stop, so calls with cnt2 from 20 to
		// 30 change nothing else. On the server, cnt2 reaching 31 triggers func_70106_y.
		if (entity.getPersistentData().func_74769_h("cnt2") > 30 && !entity.field_70170_p.func_201670_d()) {
			entity.func_70106_y();
		}
	}
}
