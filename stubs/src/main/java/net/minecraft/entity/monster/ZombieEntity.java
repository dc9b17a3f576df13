// Stand-in for Minecraft's ZombieEntity: 20 health and 2 armor, no AI.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ZombieEntity extends MobEntity {
	public ZombieEntity(EntityType<ZombieEntity> type, World world) {
		super(type, world);
		armor = 2;
	}
}
