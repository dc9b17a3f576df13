/*
 * Adds the nichirinsword_dragon sword. Its supplier assigns block while the item registry event
 * creates the item, and block is null before that.
 */
package net.mcreator.originalbreath.item;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.item.Item;

@OriginalbreathModElements.ModElement.Tag
public class NichirinswordDragonItem extends OriginalbreathModElements.ModElement {
	public static Item block;

	public NichirinswordDragonItem(OriginalbreathModElements instance) {
		super(instance, 54);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new BreathSwordItem().setRegistryName("nichirinsword_dragon"));
	}
}
