// Stand-in for Minecraft's PlayerInventory: the armor slots (3 is the head).
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final List<ItemStack> field_70460_b;

	PlayerInventory(List<ItemStack> armorInventory) {
		this.field_70460_b = armorInventory;
	}

	/**
	 * Empty, while the game counts changes.
	 */
	public void func_70296_d() {
	}
}
