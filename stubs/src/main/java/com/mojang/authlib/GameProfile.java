// Stand-in for Mojang's GameProfile.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	/**
	 * Each profile gets a new random id, unlike authlib's GameProfile, whose id is the one passed
	 * to its constructor.
	 */
	private final UUID id = UUID.randomUUID();

	public UUID getId() {
		return id;
	}
}
