/*
 * Registers and draws a client-side renderer for a spinning two-triangle entity. When the model
 * registry event fires, the handler binds a mob renderer to the entity type. That renderer draws
 * the model with the clear.png texture, then a glowing layer draws the same model again with the
 * triangle texture. The model builds two triangular frames out of 42-unit bars and 2-unit corner
 * cubes, and its angle hook turns them on different axes as the entity ages.
 */
package net.mcreator.originalbreath.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.originalbreath.entity.EntityTriangleEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class EntityTriangleRenderer {
	/**
	 * registerModels is an instance method, so an instance of this class, not the class itself,
	 * must be registered on the event bus for it to run.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager, and the shadow size of 0 means no shadow
			// is drawn under the entity.
			RenderingRegistry.registerEntityRenderingHandler(EntityTriangleEntity.entity,
					renderManager -> new MobRenderer(renderManager, new EntityTriangleRenderer.Modelentity_triangle(),
							0f) {
						{
							// This instance initializer runs inside every renderer the factory
							// builds, so each one gets its own glowing layer bound to it.
							this.func_177094_a(new GlowingLayer(this));
						}

						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The base pass uses this texture, and the triangle's look comes from
							// the layer's second pass.
							return new ResourceLocation("originalbreath:textures/clear.png");
						}
					});
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixstack, IRenderTypeBuffer buffer, int i, T entity, float f, float f1,
				float f2, float f3, float f4, float f5) {
			// The layer takes the model of the renderer it was built with and draws it a second
			// time into a buffer for the triangle texture, on top of the base pass.
			IVertexBuilder ivertexbuilder = buffer
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("originalbreath:textures/entity_triangle.png")));
			// rendered at full brightness so the texture glows
			this.func_215332_c().func_225598_a_(matrixstack, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1,
					1);
		}
	}

	/**
	 * Holds two root parts with rotated child parts that draw the two frames, and sets the angles
	 * that make them spin.
	 */
	public static class Modelentity_triangle extends EntityModel<Entity> {
		private final ModelRenderer triangle1;
		private final ModelRenderer triangle1_r1;
		private final ModelRenderer triangle1_r2;
		private final ModelRenderer triangle1_r3;
		private final ModelRenderer triangle1_r4;
		private final ModelRenderer triangle2;
		private final ModelRenderer triangle2_r1;
		private final ModelRenderer triangle2_r2;
		private final ModelRenderer triangle2_r3;
		private final ModelRenderer triangle2_r4;
		private final ModelRenderer triangle2_r5;
		private final ModelRenderer triangle2_r6;
		private final ModelRenderer triangle2_r7;

		public Modelentity_triangle() {
			// The texture is 128 by 128 units, and every box here takes UV offset (0,0) except one
			// that takes (0,4).
			field_78090_t = 128;
			field_78089_u = 128;

			triangle1 = new ModelRenderer(this);
			triangle1.func_78793_a(0.0F, 4.3F, 0.0F);
			// This is the base bar, 42 wide from x -21 to 21 and 2 tall at y 17.7 to 19.7,
			// measured from the pivot at y 4.3.
			triangle1.func_78784_a(0, 0).func_228303_a_(-21.0F, 17.7F, -1.0F, 42.0F, 2.0F, 2.0F, 0.0F, false);
			// The two cubes at y -19.6731 make up the top corner of the triangle.
			triangle1.func_78784_a(0, 0).func_228303_a_(-0.2679F, -19.6731F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);
			triangle1.func_78784_a(0, 0).func_228303_a_(-1.7321F, -19.6731F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			triangle1_r1 = new ModelRenderer(this);
			triangle1_r1.func_78793_a(21.0F, 17.7F, 0.0F);
			triangle1.func_78792_a(triangle1_r1);
			// Turning this child by -1.0472 rad (60 degrees) about Z, with its pivot at the base
			// bar's right end, lines up its corner cubes with the sloped side.
			this.setRotationAngle(triangle1_r1, 0.0F, 0.0F, -1.0472F);
			triangle1_r1.func_78784_a(0, 0).func_228303_a_(-0.2679F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			triangle1_r1.func_78784_a(0, 0).func_228303_a_(-1.7321F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			triangle1_r2 = new ModelRenderer(this);
			triangle1_r2.func_78793_a(-21.0F, 17.7F, 0.0F);
			triangle1.func_78792_a(triangle1_r2);
			this.setRotationAngle(triangle1_r2, 0.0F, 0.0F, 1.0472F);
			triangle1_r2.func_78784_a(0, 0).func_228303_a_(-1.7321F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);
			triangle1_r2.func_78784_a(0, 0).func_228303_a_(-0.2679F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			triangle1_r3 = new ModelRenderer(this);
			// The two sloped 42-unit bars are pivoted near the midpoints of the sides and turned
			// by ±60 degrees. With the base they close a triangle, whose apex sits near the top
			// cubes at y about -19.7.
			triangle1_r3.func_78793_a(-11.366F, -0.9865F, 0.0F);
			triangle1.func_78792_a(triangle1_r3);
			this.setRotationAngle(triangle1_r3, 0.0F, 0.0F, -1.0472F);
			triangle1_r3.func_78784_a(0, 0).func_228303_a_(-21.0F, -1.0F, -1.0F, 42.0F, 2.0F, 2.0F, 0.0F, true);

			triangle1_r4 = new ModelRenderer(this);
			triangle1_r4.func_78793_a(11.366F, -0.9865F, 0.0F);
			triangle1.func_78792_a(triangle1_r4);
			this.setRotationAngle(triangle1_r4, 0.0F, 0.0F, 1.0472F);
			triangle1_r4.func_78784_a(0, 4).func_228303_a_(-21.0F, -1.0F, -1.0F, 42.0F, 2.0F, 2.0F, 0.0F, false);

			// This root has the same pivot as triangle1, so both frames spin about the same point,
			// but it has no boxes of its own and every piece is a rotated child.
			triangle2 = new ModelRenderer(this);
			triangle2.func_78793_a(0.0F, 4.3F, 0.0F);

			triangle2_r1 = new ModelRenderer(this);
			triangle2_r1.func_78793_a(0.916F, -17.7F, -20.98F);
			triangle2.func_78792_a(triangle2_r1);
			// The children come in mirrored pairs with negated positions and angles, which places
			// the second frame on a tilted plane instead of the XY plane.
			this.setRotationAngle(triangle2_r1, -1.6212F, 0.523F, 1.5456F);
			triangle2_r1.func_78784_a(0, 0).func_228303_a_(-0.2679F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);
			triangle2_r1.func_78784_a(0, 0).func_228303_a_(-1.7321F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, false);

			triangle2_r2 = new ModelRenderer(this);
			triangle2_r2.func_78793_a(-0.916F, -17.7F, 20.98F);
			triangle2.func_78792_a(triangle2_r2);
			this.setRotationAngle(triangle2_r2, 1.6212F, 0.523F, -1.5456F);
			triangle2_r2.func_78784_a(0, 0).func_228303_a_(-1.7321F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);
			triangle2_r2.func_78784_a(0, 0).func_228303_a_(-0.2679F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			triangle2_r3 = new ModelRenderer(this);
			triangle2_r3.func_78793_a(-0.4899F, -1.3269F, 11.2214F);
			triangle2.func_78792_a(triangle2_r3);
			this.setRotationAngle(triangle2_r3, -3.1416F, 1.5272F, 0.0F);
			triangle2_r3.func_78784_a(0, 0).func_228303_a_(9.5F, -21.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			triangle2_r4 = new ModelRenderer(this);
			triangle2_r4.func_78793_a(-0.4915F, -1.3269F, 11.2572F);
			triangle2.func_78792_a(triangle2_r4);
			this.setRotationAngle(triangle2_r4, -3.1416F, 1.5272F, 0.0F);
			triangle2_r4.func_78784_a(0, 0).func_228303_a_(11.0F, -21.0F, -1.0F, 2.0F, 2.0F, 2.0F, 0.0F, true);

			triangle2_r5 = new ModelRenderer(this);
			triangle2_r5.func_78793_a(-0.4958F, 0.9865F, 11.3552F);
			triangle2.func_78792_a(triangle2_r5);
			this.setRotationAngle(triangle2_r5, -1.6212F, 0.523F, 1.5456F);
			triangle2_r5.func_78784_a(0, 0).func_228303_a_(-21.0F, -1.0F, -1.0F, 42.0F, 2.0F, 2.0F, 0.0F, true);

			triangle2_r6 = new ModelRenderer(this);
			triangle2_r6.func_78793_a(0.4958F, 0.9865F, -11.3552F);
			triangle2.func_78792_a(triangle2_r6);
			this.setRotationAngle(triangle2_r6, 1.6212F, 0.523F, -1.5456F);
			triangle2_r6.func_78784_a(0, 0).func_228303_a_(-21.0F, -1.0F, -1.0F, 42.0F, 2.0F, 2.0F, 0.0F, false);

			triangle2_r7 = new ModelRenderer(this);
			triangle2_r7.func_78793_a(0.0F, -19.7F, 0.0F);
			triangle2.func_78792_a(triangle2_r7);
			this.setRotationAngle(triangle2_r7, -3.1416F, 1.5272F, 0.0F);
			// This bar, turned by -3.1416 and 1.5272 rad, lies along the top of the second frame.
			triangle2_r7.func_78784_a(0, 0).func_228303_a_(-21.0F, -2.0F, -1.0F, 42.0F, 2.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the two roots are drawn, and every child added with func_78792_a is drawn
			// through its parent, so it also takes on the parent's spin.
			triangle1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			triangle2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * The angles are in radians and replace any earlier values on the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// both triangles keep spinning with the entity's age
			triangle2.field_78808_h = ageInTicks / 20.0F;
			// The angle grows by ageInTicks/20 rad, so at 40 ticks it is 2 rad. triangle2 turns
			// about Z and triangle1 turns about X, and since only the roots change, the child
			// angles set in the constructor stay as they are.
			triangle1.field_78795_f = ageInTicks / 20.0F;
		}
	}
}
