// Stand-in for Minecraft's PacketBuffer: the stand-in's messages carry no data.
package net.minecraft.network;

public class PacketBuffer {
}
