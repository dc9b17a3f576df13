/*
 * Adds the nichirinsword_death sword. With sortid 30, its supplier goes into the item list after
 * the firework sword (20) and before the blood sword (45).
 */
package net.mcreator.originalbreath.item;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.item.Item;

@OriginalbreathModElements.ModElement.Tag
public class NichirinswordDeathItem extends OriginalbreathModElements.ModElement {
	public static Item block;

	public NichirinswordDeathItem(OriginalbreathModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new BreathSwordItem().setRegistryName("nichirinsword_death"));
	}
}
