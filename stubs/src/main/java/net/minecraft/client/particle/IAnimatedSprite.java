// Stand-in for Minecraft's IAnimatedSprite: a particle type's sprite set, the sprites its description lists.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public interface IAnimatedSprite {
	/**
	 * Minecraft's interface has no list; it picks one sprite by particle age or at random.
	 */
	List<ResourceLocation> sprites();
}
