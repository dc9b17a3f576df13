/*
 * Adds the nichirinsword_triangle sword. block is filled only when the item registry event runs
 * the supplier that builds the BreathSwordItem.
 */
package net.mcreator.originalbreath.item;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.item.Item;

@OriginalbreathModElements.ModElement.Tag
public class NichirinswordTriangleItem extends OriginalbreathModElements.ModElement {
	public static Item block;

	public NichirinswordTriangleItem(OriginalbreathModElements instance) {
		super(instance, 67);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new BreathSwordItem().setRegistryName("nichirinsword_triangle"));
	}
}
