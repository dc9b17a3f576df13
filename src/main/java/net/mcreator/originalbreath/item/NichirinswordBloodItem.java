/*
 * Adds the nichirinsword_blood sword. The supplier builds and stores it in block only when the
 * item registry event fires, so block is null before that.
 */
package net.mcreator.originalbreath.item;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.item.Item;

@OriginalbreathModElements.ModElement.Tag
public class NichirinswordBloodItem extends OriginalbreathModElements.ModElement {
	public static Item block;

	public NichirinswordBloodItem(OriginalbreathModElements instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new BreathSwordItem().setRegistryName("nichirinsword_blood"));
	}
}
