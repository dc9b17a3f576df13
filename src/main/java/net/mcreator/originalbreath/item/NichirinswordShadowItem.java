/*
 * Adds the nichirinsword_shadow sword. The supplier creates it during item registration and stores
 * it in block, which is null until then.
 */
package net.mcreator.originalbreath.item;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.item.Item;

@OriginalbreathModElements.ModElement.Tag
public class NichirinswordShadowItem extends OriginalbreathModElements.ModElement {
	public static Item block;

	public NichirinswordShadowItem(OriginalbreathModElements instance) {
		super(instance, 71);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> block = new BreathSwordItem().setRegistryName("nichirinsword_shadow"));
	}
}
