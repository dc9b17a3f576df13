// Stand-in for Minecraft's DamageSource: a named cause of damage; armor reduces it unless it bypasses armor.
package net.minecraft.util;

public class DamageSource {
	public final String damageType;
	private boolean bypassesArmor;

	public DamageSource(String damageType) {
		this.damageType = damageType;
	}

	public DamageSource func_76348_h() {
		bypassesArmor = true;
		return this;
	}

	public boolean isUnblockable() {
		return bypassesArmor;
	}
}
