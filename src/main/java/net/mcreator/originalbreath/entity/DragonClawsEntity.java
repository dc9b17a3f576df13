/*
 * Adds an entity type whose behaviour lives in a procedure. The type is built when the class
 * loads. The constructor subscribes the attribute handler, and on clients the renderer handler.
 * initElements puts the type in the list the mod registers. Each time the entity's func_70030_z
 * runs, it finishes the superclass's work and then passes the entity, its coordinates and its
 * world to AIDragonClawsProcedure.
 */
package net.mcreator.originalbreath.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.entity.renderer.DragonClawsRenderer;
import net.mcreator.originalbreath.procedures.AIDragonClawsProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class DragonClawsEntity extends OriginalbreathModElements.ModElement {
	/**
	 * Built once, at class load. The supplier added in initElements, the attribute handler and the
	 * renderer all refer to this same object.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MISC).func_220321_a(0.6f, 1.8f))
			.func_206830_a("dragon_claws").setRegistryName("dragon_claws");

	public DragonClawsEntity(OriginalbreathModElements instance) {
		super(instance, 51);
		// Forge needs an attribute set for a living entity type. This handler supplies it when the
		// attribute creation event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		// The nested supplier keeps the renderer class from loading on a dedicated server.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new DragonClawsRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Uses MobEntity's base attribute builder unchanged.
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends MobEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public void func_70030_z() {
			// The superclass runs first, so the procedure reads the position as it stands after
			// that work.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure looks its inputs up by these string keys, so the names must match
				// what it expects.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AIDragonClawsProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
