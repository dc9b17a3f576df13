/*
 * Registers a humanoid renderer for the entity type when the model registry event fires. The body
 * is textured with clear.png and has no shadow, and an armor layer draws any worn armor over it.
 */
package net.mcreator.originalbreath.entity.renderer;

import net.mcreator.originalbreath.entity.HikakinColaEntity;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class HikakinColaRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(HikakinColaEntity.entity,
					renderManager -> {
						// The anonymous subclass only swaps in the clear.png texture, and the 0
						// before it sets no shadow.
						BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0), 0) {
							@Override
							public ResourceLocation func_110775_a(Entity entity) {
								return new ResourceLocation("originalbreath:textures/clear.png");
							}
						};
						// The armor layer uses a model inflated by 0.5 for leggings and one
						// inflated by 1 for other armor, so the pieces sit outside the body.
						customRender.func_177094_a(new BipedArmorLayer<>(customRender, new BipedModel(0.5f), new BipedModel(1f)));
						return customRender;
					});
		}
	}
}
