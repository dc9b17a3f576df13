// Stand-in for Minecraft's Effects: the vanilla effects the mod reads or gives (they do nothing of their own here).
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76420_g = new Effect(EffectType.BENEFICIAL, 9643043).setRegistryName("minecraft:strength");
	public static final Effect field_76437_t = new Effect(EffectType.HARMFUL, 4738376).setRegistryName("minecraft:weakness");
	public static final Effect field_76440_q = new Effect(EffectType.HARMFUL, 2039587).setRegistryName("minecraft:blindness");
	public static final Effect field_76431_k = new Effect(EffectType.HARMFUL, 5578058).setRegistryName("minecraft:nausea");
	public static final Effect field_76421_d = new Effect(EffectType.HARMFUL, 5926017).setRegistryName("minecraft:slowness");
}
