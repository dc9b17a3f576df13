// Stand-in for Minecraft's IItemTier: a tool material.
package net.minecraft.item;

public interface IItemTier {
}
