// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod spawns, labelled by their field names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197590_A = particle("field_197590_A");
	public static final BasicParticleType field_197627_t = particle("field_197627_t");
	public static final BasicParticleType field_197613_f = particle("field_197613_f");
	public static final BasicParticleType field_197603_N = particle("field_197603_N");
	public static final BasicParticleType field_239811_B_ = particle("field_239811_B_");

	private static BasicParticleType particle(String name) {
		BasicParticleType type = new BasicParticleType(false);
		type.setRegistryName("minecraft:" + name);
		return type;
	}
}
