/*
 * Drives a claw-slash entity on each call. It plays a sweep sound, then picks eight random points
 * near (x, y, z), and at each one where the block test passes it fires world event 2001 and a
 * zero-strength explosion. For the first nine calls it adds 16.5 to field_70125_A. It then
 * searches a 100-block box for the nearest entity whose NameRanged matches this entity's
 * NameRanged_ranged and moves onto that entity's stored x_pos, y_pos and z_pos. The persistent
 * flag is set when no match is found or when the match has breathes at 0, and it starts a short
 * countdown in cnt1 that ends in func_70106_y.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class AIDragonClawsProcedure extends OriginalbreathModElements.ModElement {
	public AIDragonClawsProcedure(OriginalbreathModElements instance) {
		super(instance, 52);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure AIDragonClaws!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure AIDragonClaws!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure AIDragonClaws!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure AIDragonClaws!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure AIDragonClaws!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		boolean logic_a = false;
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundCategory.NEUTRAL, 1, 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundCategory.NEUTRAL,
					1, 1, false);
		}
		{
			int _index = 0;
			for (; _index < 8; _index++) {
				// Offsets are uniform in [-3, 3) horizontally and [-2, 2) vertically, giving a 6 x
				// 4 x 6 box around the call position.
				x_pos = x + ((Math.random() - 0.5) * 6);
				y_pos = y + ((Math.random() - 0.5) * 4);
				z_pos = z + ((Math.random() - 0.5) * 6);
				if (world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos)).func_200132_m()) {
					// Event 2001 receives the state id of the block at that point. The explosion
					// runs only on the server, uses strength 0 and Explosion.Mode.NONE, and is
					// placed at the truncated integer coordinates.
					world.func_217379_c(2001, new BlockPos(x_pos, y_pos, z_pos), Block.func_196246_j(world.func_180495_p(new BlockPos(x_pos, y_pos, z_pos))));
					if (world instanceof World && !((World) world).field_72995_K)
						((World) world).func_217385_a(null, (int) x_pos, (int) y_pos, (int) z_pos, 0, Explosion.Mode.NONE);
				}
			}
		}
		entity.getPersistentData().func_74780_a("cnt3", (entity.getPersistentData().func_74769_h("cnt3") + 1));
		// Over calls 1 to 9, field_70125_A grows by 16.5 each time, 148.5 in total. field_70177_z
		// is copied unchanged into the related rotation fields so that they all agree.
		if (entity.getPersistentData().func_74769_h("cnt3") < 10) {
			entity.field_70177_z = entity.field_70177_z;
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = (float) (entity.field_70125_A + 16.5);
		}
		// follow the nearest entity whose NameRanged id matches this one's NameRanged_ranged
		for (Entity entityiterator : world.func_175647_a(Entity.class, new AxisAlignedBB(x - 100, y - 100, z - 100, x + 100, y + 100, z + 100), null).stream()
				.sorted(new Object() {
					// compareDistOf builds an ascending comparator on func_70092_e to the given
					// point, so the loop sees the nearest candidates first.
					Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
						return Comparator.comparing((Entity _entcnd) -> {
							return _entcnd.func_70092_e(_x, _y, _z);
						});
					}
				}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
			// logic_a makes only the first, nearest match count; any later matches are skipped.
			if (!logic_a) {
				if (entity.getPersistentData().func_74769_h("NameRanged_ranged") == entityiterator.getPersistentData().func_74769_h("NameRanged")) {
					logic_a = true;
					if (entity.getPersistentData().func_74769_h("NameRanged_ranged") == entityiterator.getPersistentData().func_74769_h("NameRanged")) {
						// The entity is placed at the match's stored position. Server players also
						// have that position passed through field_71135_a, with their current
						// field_70177_z and field_70125_A values.
						entity.func_70634_a(entityiterator.getPersistentData().func_74769_h("x_pos"), entityiterator.getPersistentData().func_74769_h("y_pos"),
								entityiterator.getPersistentData().func_74769_h("z_pos"));
						if (entity instanceof ServerPlayerEntity) {
							((ServerPlayerEntity) entity).field_71135_a.func_175089_a(entityiterator.getPersistentData().func_74769_h("x_pos"),
									entityiterator.getPersistentData().func_74769_h("y_pos"), entityiterator.getPersistentData().func_74769_h("z_pos"), entity.field_70177_z, entity.field_70125_A,
									Collections.emptySet());
						}
						// A match whose breathes value is 0 sets flag, which starts the countdown
						// even though the entity has already been moved.
						if (entityiterator.getPersistentData().func_74769_h("breathes") == 0) {
							entity.getPersistentData().func_74757_a("flag", (true));
						}
					}
				}
			}
		}
		// With no match in range, flag is set as well.
		if (!logic_a) {
			entity.getPersistentData().func_74757_a("flag", (true));
		}
		// This procedure only ever sets flag to true, so once it is set the countdown continues on
		// every call. cnt1 reaching 4 triggers func_70106_y on the server.
		if (entity.getPersistentData().func_74767_n("flag")) {
			entity.getPersistentData().func_74780_a("cnt1", (entity.getPersistentData().func_74769_h("cnt1") + 1));
			if (entity.getPersistentData().func_74769_h("cnt1") > 3 && !entity.field_70170_p.func_201670_d()) {
				entity.func_70106_y();
			}
		}
		// Independently of the flag, when func_70089_S returns false the server side calls
		// func_70106_y.
		if (!entity.func_70089_S() && !entity.field_70170_p.func_201670_d()) {
			entity.func_70106_y();
		}
	}
}
