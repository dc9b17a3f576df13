// Stand-in for Minecraft's Entity: position, motion, rotation, a box and persistent data. Each tick runs baseTick,
// then moves it by its motion, lands it on the first solid block it falls onto, and applies gravity (0.08) and drag
// as the game does.
package net.minecraft.entity;

import java.util.Locale;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70143_R;
	public int field_70173_aa;
	/** The number the stand-in game knows the entity by. */
	public int number;
	public boolean noGravity;
	public boolean invulnerable;
	private final EntityType<?> type;
	private final CompoundNBT persistentData = new CompoundNBT();
	private double x, y, z;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean onGround;
	private boolean removed;
	private boolean sneaking;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70634_a(double x, double y, double z) {
		setPosition(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		setPosition(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public float getEyeHeight() {
		return type.height * 0.85f;
	}

	public Vector3d func_174824_e(float partialTicks) {
		// The current position is used whatever partialTicks is; Minecraft interpolates from the
		// last tick.
		return new Vector3d(x, y + getEyeHeight(), z);
	}

	public Vector3d func_70676_i(float partialTicks) {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public boolean func_233570_aj_() {
		return onGround;
	}

	public void func_181013_g(float yaw) {
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	public double func_70092_e(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public ITextComponent func_145748_c_() {
		return new StringTextComponent(type.getRegistryName().getPath());
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public CommandSource func_195051_bN() {
		// Uses the dummy source and a fixed level 2; Minecraft's uses the entity itself and its
		// own permission level.
		return new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), new Vector2f(field_70125_A, field_70177_z),
				(ServerWorld) field_70170_p, 2, func_145748_c_().getString(), func_145748_c_(), field_70170_p.func_73046_m(), this);
	}

	public Entity getEntity() {
		return this;
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public AxisAlignedBB getBoundingBox() {
		double half = type.width / 2;
		return new AxisAlignedBB(x - half, y, z - half, x + half, y + type.height, z + half);
	}

	public void func_70071_h_() {
		field_70173_aa++;
		func_70030_z();
		// Every entity moves here; Minecraft's base tick does not move, leaving motion, gravity
		// and collision to each kind of entity.
		move();
	}

	public void func_70030_z() {
	}

	private void move() {
		double nx = x + motion.field_72450_a, ny = y + motion.field_72448_b, nz = z + motion.field_72449_c;
		double my = motion.field_72448_b;
		onGround = false;
		// Only falling is stopped, by checking the one block column under the new x and z; walls,
		// ceilings and the box's width are ignored, unlike Minecraft's collision.
		for (int block = (int) Math.ceil(y) - 1; my <= 0 && !onGround && block >= Math.floor(ny); block--)
			if (field_70170_p.func_180495_p(new BlockPos((int) Math.floor(nx), block, (int) Math.floor(nz))).func_200132_m()) {
				onGround = true;
				ny = block + 1;
				my = 0;
			}
		setPosition(nx, ny, nz);
		double friction = onGround ? 0.546 : 0.91;
		motion = new Vector3d(motion.field_72450_a * friction, (noGravity ? my : my - 0.08) * 0.98, motion.field_72449_c * friction);
	}

	public String describe() {
		return "#" + number + " " + type.getRegistryName() + " at " + new Vector3d(x, y, z) + " motion " + motion + (onGround ? " on ground" : "")
				+ String.format(Locale.ROOT, " yaw %.1f pitch %.1f", field_70177_z, field_70125_A) + (invulnerable ? " invulnerable" : "") + (removed ? " removed" : "")
				+ "\n  data " + persistentData;
	}
}
