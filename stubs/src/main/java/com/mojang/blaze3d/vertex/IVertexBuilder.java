// Stand-in for Mojang's IVertexBuilder: instead of vertices it takes the model parts drawn into it.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.model.ModelRenderer;

public interface IVertexBuilder {
	/**
	 * Mojang's IVertexBuilder has no such method.
	 */
	void addPart(ModelRenderer part);
}
