// Stand-in for Minecraft's MinecraftServer: its players and its command manager.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;

public class MinecraftServer {
	public final List<ServerPlayerEntity> players = new ArrayList<>();
	private final Commands commands = new Commands();

	public Commands func_195571_aL() {
		return commands;
	}
}
