/*
 * Adds an entity type that only marks a spot. Apart from answering false to every func_70097_a
 * call, its class adds nothing to MobEntity. The type is built at class load. The constructor
 * subscribes the attribute handler and, on clients, the renderer handler. initElements hands the
 * type to the entity list the mod registers.
 */
package net.mcreator.originalbreath.entity;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.entity.renderer.EntityTriangleRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class EntityTriangleEntity extends OriginalbreathModElements.ModElement {
	/**
	 * Built at class load. The supplier, the attribute handler and the renderer all use this one
	 * object.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).func_220321_a(0.6f, 1.8f))
			.func_206830_a("entity_triangle").setRegistryName("entity_triangle");

	public EntityTriangleEntity(OriginalbreathModElements instance) {
		super(instance, 69);
		// Without this handler the type would have no attributes when the attribute creation event
		// fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// The double supplier means the renderer class is loaded only on a client.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new EntityTriangleRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// MobEntity's base attributes, with nothing added.
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends MobEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		/**
		 * The triangle marks a hit; it takes no damage, so the breath that spawned it can't hit it again.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// False for any source and any amount, zero included.
			return false;
		}
	}
}
