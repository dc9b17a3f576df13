/*
 * Adds the nichirinsword_hikakin sword. block is set only when the item registry event calls the
 * supplier, which builds a new BreathSwordItem.
 */
package net.mcreator.originalbreath.item;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.item.Item;

@OriginalbreathModElements.ModElement.Tag
public class NichirinswordHikakinItem extends OriginalbreathModElements.ModElement {
	public static Item block;

	public NichirinswordHikakinItem(OriginalbreathModElements instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new BreathSwordItem().setRegistryName("nichirinsword_hikakin"));
	}
}
