// Stand-in for Minecraft's ClientWorld: the client's copy of the world. The stand-in's client draws the server's world,
// so this holds nothing; it is what the client hands to particle factories.
package net.minecraft.client.world;

public class ClientWorld {
}
