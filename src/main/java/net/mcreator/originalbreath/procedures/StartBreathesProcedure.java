/*
 * Starts a sword technique for an entity holding one of eight sword items, but only once
 * LogicStartProcedure agrees for that entity. It grants the hidden, effectively permanent
 * BreathesPotion effect and may first pass the stack to ChangeBreathProcedure. It then writes a
 * code into the entity's persistent "breathes" value, built from the sword type and the stack's
 * "select" number, and clears the "cnt1"–"cnt3" and "Damage" counters. Last, it shows the stack's
 * "select_name" to a player and puts the item on cooldown: a flat 20 for creative players,
 * otherwise the stack's "select_cooltime", shortened while a certain effect is active.
 */
package net.mcreator.originalbreath.procedures;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.item.NichirinSwordFireworkItem;
import net.mcreator.originalbreath.item.NichirinswordBloodItem;
import net.mcreator.originalbreath.item.NichirinswordDeathItem;
import net.mcreator.originalbreath.item.NichirinswordDragonItem;
import net.mcreator.originalbreath.item.NichirinswordHikakinItem;
import net.mcreator.originalbreath.item.NichirinswordIceItem;
import net.mcreator.originalbreath.item.NichirinswordShadowItem;
import net.mcreator.originalbreath.item.NichirinswordTriangleItem;
import net.mcreator.originalbreath.potion.BreathesPotion;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;

@OriginalbreathModElements.ModElement.Tag
public class StartBreathesProcedure extends OriginalbreathModElements.ModElement {
	public StartBreathesProcedure(OriginalbreathModElements instance) {
		super(instance, 7);
	}

	/**
	 * Both entries must be present and non-null. A key mapped to null makes the call return
	 * quietly, while a missing key also logs a warning first.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure StartBreathes!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency itemstack for procedure StartBreathes!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double level_oni = 0;
		double cooldown = 0;
		double effectlevel = 0;
		// Everything in this branch runs only when LogicStartProcedure returns true for this
		// entity; otherwise only a status message is sent.
		if (LogicStartProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			// The effect has amplifier 0, no ambient flag, no particles and a duration of
			// Integer.MAX_VALUE, so it stays on for practical purposes.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BreathesPotion.potion, Integer.MAX_VALUE, 0, false, false));
			// ChangeBreathProcedure runs with the same entity and stack while the stack's
			// "change_flag" tag is false, and this happens before "select" is read below.
			if (!itemstack.func_196082_o().func_74767_n("change_flag")) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("itemstack", itemstack);
					ChangeBreathProcedure.executeProcedure($_dependencies);
				}
			}
			// Each sword item owns a hundred-wide band: the base picks the sword and "select"
			// picks the technique, e.g. an ice sword with select 2 gives 3102. A stack that
			// matches none of the eight swords leaves effectlevel at 0.
			if (itemstack.func_77973_b() == new ItemStack(NichirinswordIceItem.block, 1).func_77973_b()) {
				effectlevel = (3100 + itemstack.func_196082_o().func_74769_h("select"));
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinSwordFireworkItem.block, 1).func_77973_b()) {
				effectlevel = (3200 + itemstack.func_196082_o().func_74769_h("select"));
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordDeathItem.block, 1).func_77973_b()) {
				effectlevel = (3300 + itemstack.func_196082_o().func_74769_h("select"));
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordBloodItem.block, 1).func_77973_b()) {
				effectlevel = (3400 + itemstack.func_196082_o().func_74769_h("select"));
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordDragonItem.block, 1).func_77973_b()) {
				effectlevel = (3500 + itemstack.func_196082_o().func_74769_h("select"));
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordTriangleItem.block, 1).func_77973_b()) {
				effectlevel = (3600 + itemstack.func_196082_o().func_74769_h("select"));
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordShadowItem.block, 1).func_77973_b()) {
				effectlevel = (3700 + itemstack.func_196082_o().func_74769_h("select"));
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordHikakinItem.block, 1).func_77973_b()) {
				effectlevel = (3800 + itemstack.func_196082_o().func_74769_h("select"));
			}
			// The value is stored even when it is 0, so an unmatched item still overwrites the
			// previous code.
			entity.getPersistentData().func_74780_a("breathes", (effectlevel));
			// The name is sent only on the logical server, and as an action-bar message because
			// the flag is true.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(itemstack.func_196082_o().func_74779_i("select_name")), (true));
			cooldown = (itemstack.func_196082_o().func_74769_h("select_cooltime"));
			// These per-technique counters are reset to 0 on every successful start.
			entity.getPersistentData().func_74780_a("cnt1", (0));
			entity.getPersistentData().func_74780_a("cnt2", (0));
			entity.getPersistentData().func_74780_a("cnt3", (0));
			entity.getPersistentData().func_74780_a("Damage", (0));
			// On the server this checks the player's interaction game type. On a client it looks
			// up the player's network entry by profile id, and a missing entry counts as not
			// creative.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayerEntity) {
						return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
					} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.func_201670_d()) {
						NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u().func_175102_a(((AbstractClientPlayerEntity) _ent).func_146103_bH().getId());
						return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// Creative players get a fixed cooldown of 20 ticks on this item, and
				// select_cooltime is ignored.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack.func_77973_b()), (20));
			} else {
				// Outside creative, the cooldown is shortened only while the entity has the effect
				// Effects.field_76420_g.
				if (new Object() {
					boolean check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == Effects.field_76420_g) {
									return true;
								}
							}
						}
						return false;
					}
				}.check(entity)) {
					// The effect's amplifier is capped at 11, then the cooldown is divided by
					// level_oni/11 + 1 in floating point and rounded. For a cooldown of 100:
					// amplifier 11 gives 50, amplifier 5 gives 100/1.4545 ≈ 69, and amplifier 0
					// leaves it at 100.
					level_oni = Math.min((new Object() {
						int check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == Effects.field_76420_g) {
										return effect.func_76458_c();
									}
								}
							}
							return 0;
						}
					}.check(entity)), 11);
					cooldown = (Math.round((cooldown / (level_oni / 11 + 1))));
				}
				// The cooldown is cast to int for the item cooldown; a stack with no
				// select_cooltime reads as 0.
				if (entity instanceof PlayerEntity)
					((PlayerEntity) entity).func_184811_cZ().func_185145_a((itemstack.func_77973_b()), ((int) (cooldown)));
			}
		} else {
			// Reached when LogicStartProcedure refuses; the fixed notice is shown on the server
			// side only.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("他の技を使用中です"), (true));
		}
	}
}
