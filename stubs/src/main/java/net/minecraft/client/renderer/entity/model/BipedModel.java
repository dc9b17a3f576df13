// Stand-in for Minecraft's BipedModel: head, body, two arms and two legs at the game's default points; the head
// turns with the entity's head yaw and pitch.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;

	public BipedModel(float modelSize) {
		field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, modelSize);
		field_78115_e = part(0, 0, -4, 0, -2, 8, 12, 4, modelSize);
		field_178723_h = part(-5, 2, -3, -2, -2, 4, 12, 4, modelSize);
		field_178724_i = part(5, 2, -1, -2, -2, 4, 12, 4, modelSize);
		field_178721_j = part(-1.9f, 12, -2, 0, -2, 4, 12, 4, modelSize);
		field_178722_k = part(1.9f, 12, -2, 0, -2, 4, 12, 4, modelSize);
	}

	private ModelRenderer part(float pointX, float pointY, float x, float y, float z, float width, float height, float depth, float modelSize) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78793_a(pointX, pointY, 0);
		part.func_228303_a_(x, y, z, width, height, depth, modelSize, false);
		return part;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Only the head turns here; Minecraft's model also swings arms and legs and poses for
		// sneaking, riding and held items.
		field_78116_c.field_78796_g = (float) Math.toRadians(netHeadYaw);
		field_78116_c.field_78795_f = (float) Math.toRadians(headPitch);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// There is no headwear part, so six parts are drawn where Minecraft draws seven.
		for (ModelRenderer part : new ModelRenderer[]{field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k})
			part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
