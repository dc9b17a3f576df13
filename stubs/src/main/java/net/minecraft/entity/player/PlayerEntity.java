// Stand-in for Minecraft's PlayerEntity: inventory armor, item cooldowns and status messages.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(armorItems);
	private final CooldownTracker cooldownTracker = new CooldownTracker();

	public PlayerEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public void func_146105_b(ITextComponent text, boolean actionBar) {
		field_70170_p.record((actionBar ? "action bar: " : "chat: ") + text.getString());
	}

	public CooldownTracker func_184811_cZ() {
		return cooldownTracker;
	}

	@Override
	public float getEyeHeight() {
		// This is fixed here, while the game lowers it when sneaking or swimming.
		return 1.62f;
	}

	@Override
	public void func_70071_h_() {
		cooldownTracker.tick();
		super.func_70071_h_();
	}

	@Override
	public String describe() {
		return super.describe() + "\n  cooldowns " + cooldownTracker.cooldowns();
	}
}
