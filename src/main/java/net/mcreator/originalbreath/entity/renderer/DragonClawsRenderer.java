/*
 * Client-only renderer setup for the claw entity type. The handler is subscribed from the entity
 * element's constructor on clients only. When models are registered, it maps the type to a biped
 * renderer whose texture lookup always returns one fixed location.
 */
package net.mcreator.originalbreath.entity.renderer;

import net.mcreator.originalbreath.entity.DragonClawsEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DragonClawsRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda builds a fresh renderer for each render manager it is given. The last
			// argument gives a shadow size of 0.
			RenderingRegistry.registerEntityRenderingHandler(DragonClawsEntity.entity,
					renderManager -> new BipedRenderer(renderManager, new BipedModel(0), 0) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The same location for every entity, whatever its state.
							return new ResourceLocation("originalbreath:textures/clear.png");
						}
					});
		}
	}
}
