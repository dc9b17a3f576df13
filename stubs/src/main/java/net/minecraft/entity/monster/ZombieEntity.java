// Stand-in for Minecraft's ZombieEntity: no AI; its type gives it 20 health and 2 armor.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ZombieEntity extends MobEntity {
	public ZombieEntity(EntityType<ZombieEntity> type, World world) {
		super(type, world);
	}
}
