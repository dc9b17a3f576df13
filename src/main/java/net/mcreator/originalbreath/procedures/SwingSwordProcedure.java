/*
 * Starts the basic sword-swing technique for an entity, using the same LogicStartProcedure gate
 * and hidden BreathesPotion effect as StartBreathesProcedure. Instead of reading the stack's
 * "select" value, it stores a fixed code per sword, the sword's base plus 50, and clears the same
 * persistent counters. Its cooldown is a short CoolTImePotion effect on the entity rather than an
 * item cooldown, and nothing is shown when the gate refuses.
 */
package net.mcreator.originalbreath.procedures;

import com.google.common.collect.ImmutableMap;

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
import net.mcreator.originalbreath.potion.CoolTImePotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

@OriginalbreathModElements.ModElement.Tag
public class SwingSwordProcedure extends OriginalbreathModElements.ModElement {
	public SwingSwordProcedure(OriginalbreathModElements instance) {
		super(instance, 35);
	}

	/**
	 * A missing or null entity or itemstack ends the call, but only a missing key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure SwingSword!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency itemstack for procedure SwingSword!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		double cooldown = 0;
		double effectlevel = 0;
		// Nothing at all happens when LogicStartProcedure returns false.
		if (LogicStartProcedure.executeProcedure(ImmutableMap.of("entity", entity))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(BreathesPotion.potion, Integer.MAX_VALUE, 0, false, false));
			// Each code sits 50 into that sword's hundred-wide band from StartBreathesProcedure,
			// e.g. ice gives 3150 here versus 3100 plus select there. A stack that matches no
			// sword keeps 0.
			if (itemstack.func_77973_b() == new ItemStack(NichirinswordIceItem.block, 1).func_77973_b()) {
				effectlevel = 3150;
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinSwordFireworkItem.block, 1).func_77973_b()) {
				effectlevel = 3250;
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordDeathItem.block, 1).func_77973_b()) {
				effectlevel = 3350;
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordBloodItem.block, 1).func_77973_b()) {
				effectlevel = 3450;
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordDragonItem.block, 1).func_77973_b()) {
				effectlevel = 3550;
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordTriangleItem.block, 1).func_77973_b()) {
				effectlevel = 3650;
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordShadowItem.block, 1).func_77973_b()) {
				effectlevel = 3750;
			} else if (itemstack.func_77973_b() == new ItemStack(NichirinswordHikakinItem.block, 1).func_77973_b()) {
				effectlevel = 3850;
			}
			// Unlike StartBreathesProcedure, this clears the counters before writing "breathes";
			// all of these writes finish within this call.
			entity.getPersistentData().func_74780_a("cnt1", (0));
			entity.getPersistentData().func_74780_a("cnt2", (0));
			entity.getPersistentData().func_74780_a("cnt3", (0));
			entity.getPersistentData().func_74780_a("Damage", (0));
			entity.getPersistentData().func_74780_a("breathes", (effectlevel));
			// The cooldown is fixed at 15 regardless of game mode or effects, and is applied as a
			// 15-tick CoolTImePotion effect with amplifier 0 and no particles.
			cooldown = 15;
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(CoolTImePotion.potion, (int) (cooldown), 0, false, false));
		}
	}
}
