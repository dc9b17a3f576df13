// Stand-in for Mojang's MatrixStack (the stand-in transforms nothing).
package com.mojang.blaze3d.matrix;

/**
 * Empty in this stub, unlike Mojang's MatrixStack, which keeps a stack of transforms.
 */
public class MatrixStack {
}
