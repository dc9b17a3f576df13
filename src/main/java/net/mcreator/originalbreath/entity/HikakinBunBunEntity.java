/*
 * Adds a monster-classified entity type that runs two procedures. When func_213386_a runs,
 * SetInvincibleProcedure receives the entity. Each time func_213386_a or func_70030_z runs, the
 * superclass result or work comes first. On every func_70030_z call, AIHikakinBunBunProcedure
 * receives the entity. Registration matches the other entity elements: the type is built at class
 * load, the constructor subscribes attribute and client renderer handlers, and initElements
 * supplies the type.
 */
package net.mcreator.originalbreath.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.entity.renderer.HikakinBunBunRenderer;
import net.mcreator.originalbreath.procedures.AIHikakinBunBunProcedure;
import net.mcreator.originalbreath.procedures.SetInvincibleProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@OriginalbreathModElements.ModElement.Tag
public class HikakinBunBunEntity extends OriginalbreathModElements.ModElement {
	/**
	 * Classed as MONSTER, unlike the MISC types of the claw and triangle entities.
	 */
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_220321_a(0.6f, 1.8f))
			.func_206830_a("hikakin_bunbun").setRegistryName("hikakin_bunbun");

	public HikakinBunBunEntity(OriginalbreathModElements instance) {
		// Sortid 81 places this element straight after the nichirinsword_hikakin item element
		// (80).
		super(instance, 81);
		FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new HikakinBunBunRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		// The supplier returns the type built at class load, not a new one.
		elements.entities.add(() -> entity);
	}

	private static class EntityAttributesRegisterHandler {
		@SubscribeEvent
		public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
			// Base MobEntity attributes. Without this handler the type has none.
			event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
		}
	}

	public static class CustomEntity extends MobEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata,
				CompoundNBT tag) {
			// The superclass result is kept and returned unchanged, so the procedure acts only
			// through side effects on the entity.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			Entity entity = this;
			{
				// Only the entity is passed here. This procedure gets no position or world, unlike
				// the per-tick procedures of the claw and cola entities.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SetInvincibleProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Runs after the superclass's func_70030_z work, every time it is called.
				AIHikakinBunBunProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
