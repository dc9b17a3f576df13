// Stand-in for Minecraft's Attributes: the two the stand-in's living entities read, max health and armor.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute(20);
	public static final Attribute field_233826_i_ = new Attribute(0);
}
