/*
 * Adds the nichirinsword_ice sword. With sortid 1 it sorts first, so its supplier is the first
 * entry in the mod's item list.
 */
package net.mcreator.originalbreath.item;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.item.Item;

@OriginalbreathModElements.ModElement.Tag
public class NichirinswordIceItem extends OriginalbreathModElements.ModElement {
	public static Item block;

	public NichirinswordIceItem(OriginalbreathModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new BreathSwordItem().setRegistryName("nichirinsword_ice"));
	}
}
