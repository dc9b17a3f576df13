/*
 * Adds the nichirin_sword_firework sword. block stays null until the item registry event calls the
 * supplier, which builds the BreathSwordItem and stores it.
 */
package net.mcreator.originalbreath.item;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.item.Item;

@OriginalbreathModElements.ModElement.Tag
public class NichirinSwordFireworkItem extends OriginalbreathModElements.ModElement {
	public static Item block;

	public NichirinSwordFireworkItem(OriginalbreathModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new BreathSwordItem().setRegistryName("nichirin_sword_firework"));
	}
}
