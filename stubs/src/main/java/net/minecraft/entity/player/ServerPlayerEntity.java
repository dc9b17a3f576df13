// Stand-in for Minecraft's ServerPlayerEntity: the player on the server, with its game mode; creative takes no damage.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);

	public ServerPlayerEntity(World world) {
		super(EntityType.PLAYER, world);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Creative blocks every source here, while the game lets void damage through.
		return field_71134_c.func_73081_b() != GameType.CREATIVE && super.func_70097_a(source, amount);
	}
}
