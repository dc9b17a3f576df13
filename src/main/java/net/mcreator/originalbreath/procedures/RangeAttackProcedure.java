/*
 * Applies an area hit on behalf of an attacker entity around a point. It gathers entities in a
 * cube sized by the attacker's persistent "Range" and visits them nearest first. Each living
 * target other than the attacker takes damage built from the attacker's "Damage", reduced in up to
 * three steps. A target that actually lost health may get guard sounds and a swing, then
 * knockback, then EffectProcedure. Moving projectiles can be flagged and removed. Afterwards the
 * attacker may swing, and the one-shot keys "effect", "knockback", "projectile_type" and "swing"
 * are reset, so callers must set them again before every call.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class RangeAttackProcedure extends OriginalbreathModElements.ModElement {
	public RangeAttackProcedure(OriginalbreathModElements instance) {
		super(instance, 3);
	}

	/**
	 * Needs all five keys. A warning is logged only for an absent key; a key mapped to null
	 * returns quietly.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure RangeAttack!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure RangeAttack!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure RangeAttack!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure RangeAttack!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure RangeAttack!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; any other boxed type fails the Double cast.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		IWorld world = (IWorld) dependencies.get("world");
		{
			boolean logic_swing = false;
			boolean guard = false;
			double x_knockback = 0;
			double old_health = 0;
			double z_knockback = 0;
			double damage = 0;
			double y_knockback = 0;
			double dis = 0;
			// The box is centred on (x, y, z) and reaches Range/2 each way, so Range 6 covers x-3
			// to x+3. Results are sorted ascending by func_70092_e to that point, so nearer
			// entities are handled first.
			for (Entity entityiterator : world.func_175647_a(
					Entity.class, new AxisAlignedBB(x - (entity.getPersistentData().func_74769_h("Range") / 2), y - (entity.getPersistentData().func_74769_h("Range") / 2), z - (entity
							.getPersistentData().func_74769_h("Range") / 2), x + (entity.getPersistentData().func_74769_h("Range") / 2), y + (entity.getPersistentData().func_74769_h("Range") / 2),
							z + (entity.getPersistentData().func_74769_h("Range") / 2)),
					null).stream().<Entity>sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((_entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
				if (entity != entityiterator) {
					// Reset for each target so that a guard by one target does not carry over to
					// the next.
					guard = false;
					if (entityiterator instanceof LivingEntity) {
						damage = entity.getPersistentData().func_74769_h("Damage");
						if ((new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == Effects.field_76437_t)
											return true;
									}
								}
								return false;
							}
						}.check(entity))) {
							// If the attacker has that effect, damage is divided by 1 + (amplifier
							// + 1) * 0.33. With amplifier 0 and Damage 10, that is 10 / 1.33,
							// about 7.52.
							damage = (damage / (1 + (new Object() {
								int check(Entity _entity) {
									if (_entity instanceof LivingEntity) {
										Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
										for (EffectInstance effect : effects) {
											if (effect.func_188419_a() == Effects.field_76437_t)
												return effect.func_76458_c();
										}
									}
									return 0;
								}
							}.check(entity) + 1) * 0.33));
						}
						// A target whose "breathes", "demon_art" or "skill" is nonzero and whose
						// own "Damage" is positive guards. Its Damage is subtracted with a floor
						// of 1, so 10 against 4 leaves 6, and 10 against 15 leaves 1.
						if ((entityiterator.getPersistentData().func_74769_h("breathes") != 0.0 || entityiterator.getPersistentData().func_74769_h("demon_art") != 0.0
								|| entityiterator.getPersistentData().func_74769_h("skill") != 0.0)) {
							if (entityiterator.getPersistentData().func_74769_h("Damage") > 0) {
								guard = true;
								damage = Math.max((damage - entityiterator.getPersistentData().func_74769_h("Damage")), 1);
							}
						}
						// The factor is max((A - damage/2) * 0.04, A * 0.008), where A is the
						// target's func_70658_aO. With A = 20 and damage 6, this gives max(0.68,
						// 0.16), so damage becomes 6 * 0.32 = 1.92; with A = 0, damage is
						// unchanged.
						damage *= 1 - (Math.max(((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_70658_aO() : 0) - (damage * 0.5)) * 0.04,
								(entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_70658_aO() : 0) * 0.008));
						// Health is recorded before the hit so that guard, knockback and effects
						// follow only when health really dropped; a rejected hit triggers none of
						// them.
						old_health = (entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_110143_aJ() : -1);
						// The damage source message is built from the target's and attacker's
						// display names.
						if (entityiterator instanceof LivingEntity)
							((LivingEntity) entityiterator).func_70097_a(
									new DamageSource(entityiterator.func_145748_c_().getString() + "は" + entity.func_145748_c_().getString() + "に殺害された")
											.func_76348_h(),
									(float) (damage));
						if ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_110143_aJ() : -1) < old_health) {
							if (guard) {
								// The sword sound plays only when both sides hold a SwordItem in
								// either hand; otherwise the plain guard sound plays.
								if ((((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
										.func_77973_b() instanceof SwordItem)
										|| ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a)
												.func_77973_b() instanceof SwordItem))
										&& (((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a)
												.func_77973_b() instanceof SwordItem)
												|| ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184592_cb() : ItemStack.field_190927_a)
														.func_77973_b() instanceof SwordItem))) {
									{
										// A server world broadcasts the sound at the block
										// position; otherwise the sound plays locally at the exact
										// coordinates.
										if (world instanceof World && !((World) world).func_201670_d()) {
											((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("originalbreath:guard_sword"))), SoundCategory.NEUTRAL, 1,
													1);
										} else {
											((World) world).func_184134_a(x, y, z,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("originalbreath:guard_sword"))), SoundCategory.NEUTRAL, 1,
													1, false);
										}
									}
								} else {
									{
										if (world instanceof World && !((World) world).func_201670_d()) {
											((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("originalbreath:guard"))), SoundCategory.NEUTRAL, 1,
													1);
										} else {
											((World) world).func_184134_a(x, y, z,
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("originalbreath:guard"))), SoundCategory.NEUTRAL, 1,
													1, false);
										}
									}
								}
								// The guarding target swings its main hand if that holds a sword,
								// else its off hand if that does, else its main hand.
								if ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem) {
									if (entityiterator instanceof LivingEntity)
										((LivingEntity) entityiterator).func_226292_a_(Hand.MAIN_HAND, true);
								} else if ((entityiterator instanceof LivingEntity ? ((LivingEntity) entityiterator).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem) {
									if (entityiterator instanceof LivingEntity)
										((LivingEntity) entityiterator).func_226292_a_(Hand.OFF_HAND, true);
								} else {
									if (entityiterator instanceof LivingEntity)
										((LivingEntity) entityiterator).func_226292_a_(Hand.MAIN_HAND, true);
								}
							}
							// The offset from attacker to target is divided by the sum of absolute
							// components, so those components add up to 3, and is then scaled by
							// "knockback". Vertical gets +0.2 and a cap of 2. An offset of (2, 0,
							// 2) with knockback 1 gives (1.5, 0.2, 1.5). An offset of zero gives
							// (0, 0.2, 0).
							if (entity.getPersistentData().func_74769_h("knockback") != 0) {
								x_knockback = entityiterator.func_226277_ct_() - entity.func_226277_ct_();
								y_knockback = entityiterator.func_226278_cu_() - entity.func_226278_cu_();
								z_knockback = entityiterator.func_226281_cx_() - entity.func_226281_cx_();
								dis = Math.abs(x_knockback) + (Math.abs(y_knockback) + Math.abs(z_knockback));
								if (dis != 0) {
									x_knockback = (x_knockback / dis) * 3;
									y_knockback = (y_knockback / dis) * 3;
									z_knockback = (z_knockback / dis) * 3;
								} else {
									x_knockback = 0;
									y_knockback = 0;
									z_knockback = 0;
								}
								x_knockback *= entity.getPersistentData().func_74769_h("knockback");
								y_knockback = Math.min((y_knockback * entity.getPersistentData().func_74769_h("knockback") + 0.2), 2);
								z_knockback *= entity.getPersistentData().func_74769_h("knockback");
								entityiterator.func_213293_j(x_knockback, y_knockback, z_knockback);
							}
							{
								// EffectProcedure runs once for every target that lost health,
								// receiving the attacker, that target and the world.
								Map<String, Object> $_dependencies = new HashMap<>();
								$_dependencies.put("entity", entity);
								$_dependencies.put("entityiterator", entityiterator);
								$_dependencies.put("world", world);
								EffectProcedure.executeProcedure($_dependencies);
							}
							// Marks that at least one hit landed, which allows the attacker's
							// swing below.
							logic_swing = true;
						}
					}
					// Only a ProjectileEntity with nonzero motion counts, and only when the
					// attacker's "projectile_type" is nonzero. It is flagged on every side but
					// removed only when not on the client.
					if (((entityiterator.getEntity() instanceof ProjectileEntity ? entityiterator.func_213322_ci().func_72438_d(Vector3d.field_186680_a) : 0) > 0)
							&& entity.getPersistentData().func_74769_h("projectile_type") != 0) {
						logic_swing = true;
						entityiterator.getPersistentData().func_74757_a("flag_projectile", true);
						if (!entityiterator.field_70170_p.func_201670_d())
							entityiterator.func_70106_y();
					}
				}
			}
			// The attacker swings only if something was hit or deflected and its "swing" flag is
			// set, with the same hand preference as the guard swing.
			if ((logic_swing && entity.getPersistentData().func_74767_n("swing"))) {
				if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				} else if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb() : ItemStack.field_190927_a).func_77973_b() instanceof SwordItem) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.OFF_HAND, true);
				} else {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
			}
			// These resets run even when nothing was in range.
			entity.getPersistentData().func_74780_a("effect", 0);
			entity.getPersistentData().func_74780_a("knockback", 0);
			entity.getPersistentData().func_74780_a("projectile_type", 0);
			entity.getPersistentData().func_74757_a("swing", false);
		}
	}
}
