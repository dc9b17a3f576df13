/*
 * The shared sword item behind every nichirin element. Each element's supplier constructs one when
 * the item registry event fires. Both hooks call the superclass first and pass its result back
 * unchanged, so the procedures add side effects but never change what the game receives.
 */
package net.mcreator.originalbreath.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.procedures.StartBreathesProcedure;
import net.mcreator.originalbreath.procedures.SwingSwordProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTier;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/**
 * The item every nichirin sword registers: a right-click starts the technique selected on the stack, and a swing starts
 * the sword's swing.
 */
public class BreathSwordItem extends SwordItem {
	public BreathSwordItem() {
		// Iron tier, damage bonus 3 and attack speed -2.4. Every element's sword gets these same
		// stats and creative tab.
		super(ItemTier.IRON, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		// The stack comes from the superclass's result, so the procedure sees the stack that
		// result carries.
		ItemStack itemstack = ar.func_188398_b();
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			StartBreathesProcedure.executeProcedure($_dependencies);
		}
		return ar;
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The superclass decides the return value, and the procedure below cannot change it.
		boolean retval = super.onEntitySwing(itemstack, entity);
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", itemstack);
			// This runs on every swing, whatever the superclass returned.
			SwingSwordProcedure.executeProcedure($_dependencies);
		}
		return retval;
	}
}
