// Stand-in for Minecraft's AbstractClientPlayerEntity (the stand-in makes none).
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	/**
	 * A blank profile is made here, while Minecraft's constructor takes the player's own profile.
	 */
	private final GameProfile profile = new GameProfile();

	public AbstractClientPlayerEntity(World world) {
		super(EntityType.PLAYER, world);
	}

	public GameProfile func_146103_bH() {
		return profile;
	}
}
