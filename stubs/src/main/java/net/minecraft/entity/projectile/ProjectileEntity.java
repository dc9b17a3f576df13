// Stand-in for Minecraft's ProjectileEntity; the stand-in game's arrow.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ProjectileEntity extends Entity {
	public ProjectileEntity(EntityType<ProjectileEntity> type, World world) {
		super(type, world);
	}
}
