// Stand-in for Minecraft's World: flat ground (every block below y = 0 is solid) and the blocks placed on it, the
// entities in it, and a record of every sound, explosion and world event, printed as it happens.
package net.minecraft.world;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;

public abstract class World implements IWorld {
	public final boolean field_72995_K = false;
	public final List<String> events = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Set<BlockPos> blocks = new HashSet<>();
	private final MinecraftServer server;
	private final PrintStream out;
	private int nextNumber = 1;

	protected World(MinecraftServer server, PrintStream out) {
		this.server = server;
		this.out = out;
	}

	public void record(String event) {
		events.add(event);
		out.println(event);
	}

	public void setBlock(BlockPos pos) {
		blocks.add(pos);
	}

	public List<Entity> getEntities() {
		return entities;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return (pos.func_177956_o() < 0 || blocks.contains(pos) ? Blocks.STONE : Blocks.AIR).func_176223_P();
	}

	/** Marches from the start to the end in steps of 1/32 block: the first solid block, else the end's block. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d start = context.start, end = context.end;
		// The step count is the ray length × 32, rounded up, so a ray 3 blocks long takes 96 steps
		// and 97 samples. A ray that only clips a block's corner can miss it between samples,
		// unlike the game's exact block-by-block trace.
		int steps = (int) Math.ceil(start.func_72438_d(end) * 32);
		for (int i = 0; i <= steps; i++) {
			double f = steps == 0 ? 0 : (double) i / steps;
			BlockPos pos = new BlockPos(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * f,
					start.field_72448_b + (end.field_72448_b - start.field_72448_b) * f, start.field_72449_c + (end.field_72449_c - start.field_72449_c) * f);
			if (func_180495_p(pos).func_200132_m())
				return new BlockRayTraceResult(pos);
		}
		// When nothing is hit, the game returns a miss result, while here it is an ordinary result
		// for the end's block.
		return new BlockRayTraceResult(new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (clazz.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box) && (filter == null || filter.test((T) entity)))
				found.add((T) entity);
		return found;
	}

	public boolean func_217376_c(Entity entity) {
		entity.number = entity instanceof PlayerEntity ? 0 : nextNumber++;
		entity.field_70170_p = this;
		entities.add(entity);
		record("spawned #" + entity.number + " " + entity.getType().getRegistryName() + " at "
				+ new Vector3d(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()));
		// This always succeeds here, while the game returns false when the chunk isn't loaded or
		// an event cancels the spawn.
		return true;
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		record("sound " + sound + " at " + pos + " volume " + volume + " pitch " + pitch);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		record("local sound " + sound + " at " + new Vector3d(x, y, z) + " volume " + volume + " pitch " + pitch);
	}

	public void func_217385_a(Entity entity, double x, double y, double z, float strength, Explosion.Mode mode) {
		// This only records the explosion, so nothing is damaged or broken.
		record("explosion at " + new Vector3d(x, y, z) + " strength " + strength + " " + mode);
	}

	@Override
	public void func_217379_c(int type, BlockPos pos, int data) {
		record("world event " + type + " at " + pos + " data " + data);
	}
}
