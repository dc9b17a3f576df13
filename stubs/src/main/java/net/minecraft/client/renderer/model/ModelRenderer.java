// Stand-in for Minecraft's ModelRenderer: a part with a rotation point, angles (radians), boxes and child parts.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	private final List<ModelRenderer> children = new ArrayList<>();
	private int boxes;

	public ModelRenderer(Model model) {
	}

	public ModelRenderer func_78784_a(int textureOffsetX, int textureOffsetY) {
		// The texture offset is ignored.
		return this;
	}

	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes++;
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		// The part itself goes to the buffer; Minecraft applies the point and angles and then
		// draws its boxes and, in turn, its children.
		buffer.addPart(this);
	}

	/** The boxes of this part and all its children. */
	public int boxCount() {
		int count = boxes;
		for (ModelRenderer child : children)
			count += child.boxCount();
		return count;
	}

	@Override
	public String toString() {
		return String.format(Locale.ROOT, "point (%.2f, %.2f, %.2f) angles (%.2f, %.2f, %.2f)", field_78800_c, field_78797_d, field_78798_e, Math.toDegrees(field_78795_f),
				Math.toDegrees(field_78796_g), Math.toDegrees(field_78808_h));
	}
}
