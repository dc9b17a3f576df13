// Stand-in for Minecraft's EntityType: makes entities of one kind and gives their size and, for a living kind, the
// attributes registered for it.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	/**
	 * With a null factory, create throws here, where Minecraft's player type gives null.
	 */
	public static final EntityType<ServerPlayerEntity> PLAYER = vanilla("player", Builder.<ServerPlayerEntity>func_220322_a(null, EntityClassification.MISC));
	public static final EntityType<ZombieEntity> ZOMBIE = vanilla("zombie",
			Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.95f));
	public static final EntityType<ProjectileEntity> ARROW = vanilla("arrow",
			Builder.<ProjectileEntity>func_220322_a(ProjectileEntity::new, EntityClassification.MISC).func_220321_a(0.5f, 0.5f));
	private final IFactory<T> factory;
	public final float width;
	public final float height;
	public AttributeModifierMap attributes;

	static {
		PLAYER.attributes = MobEntity.func_233666_p_().func_233813_a_();
		// One attribute is added to the mob defaults here, while Minecraft's zombie sets several
		// of its own.
		ZOMBIE.attributes = MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233826_i_, 2).func_233813_a_();
	}

	private EntityType(IFactory<T> factory, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, Builder<T> builder) {
		EntityType<T> type = builder.func_206830_a(name);
		type.setRegistryName("minecraft:" + name);
		return type;
	}

	public T create(World world) {
		return factory.create(this, world);
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;
		private float width = 0.6f;
		private float height = 1.8f;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			// The classification is dropped; Minecraft's type keeps it.
			return new Builder<>(factory);
		}

		public Builder<T> func_220321_a(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory, width, height);
		}
	}
}
