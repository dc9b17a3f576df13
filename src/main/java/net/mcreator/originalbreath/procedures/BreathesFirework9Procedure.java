/*
 * Runs one step of a charged breath attack, driven by counters in the entity's persistent data.
 * Each call adds 1 to cnt1, so the caller's call rate sets the pace. While cnt1 is below 20 the
 * entity is pinned in place; at 20 a one-off burst and sound mark the release, and from then on a
 * smoke trail is drawn. While cnt2 equals 1, each call also counts up cnt3 and draws a burst at
 * the stored x_pos, y_pos and z_pos. The step sets breathes to 0 to end the attack after 80 calls
 * with cnt2 still 0, or once cnt3 passes 6.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.particle.ParticleBlueSmokeParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@OriginalbreathModElements.ModElement.Tag
public class BreathesFirework9Procedure extends OriginalbreathModElements.ModElement {
	public BreathesFirework9Procedure(OriginalbreathModElements instance) {
		super(instance, 23);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked in turn. A missing key logs a warning, while a key present
		// with a null value returns silently, and in both cases nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BreathesFirework9!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency x for procedure BreathesFirework9!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency y for procedure BreathesFirework9!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency z for procedure BreathesFirework9!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency world for procedure BreathesFirework9!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double; integers are widened so both work, while
		// any other number type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double x_pos = 0;
		double y_pos = 0;
		double z_pos = 0;
		// cnt1 is read back after this write, so the first call sees 1 when the key starts absent
		// or at 0.
		entity.getPersistentData().func_74780_a("cnt1", (entity.getPersistentData().func_74769_h("cnt1") + 1));
		if (world instanceof ServerWorld) {
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, 5, 0.5, 0, 0.5, 0.3);
		}
		// From the 20th call on, the charge is released. Exactly at 20, 100 particles one block up
		// and a sound play once, and every call from 20 on adds a 20-particle trail.
		if (entity.getPersistentData().func_74769_h("cnt1") >= 20) {
			if (entity.getPersistentData().func_74769_h("cnt1") == 20) {
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a((ParticleBlueSmokeParticle.particle), x, y + 1, z, 100, 0.25, 0.25, 0.25, 0.25);
				}
				// When func_201670_d() is false, the sound goes out through func_184133_a at the
				// block position with a null player; otherwise func_184134_a plays it at the exact
				// coordinates.
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL, 1, 1);
				else
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
							SoundCategory.NEUTRAL, 1, 1, false);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((ParticleBlueSmokeParticle.particle), x, y, z, 20, 0, 0, 0, 0.25);
			}
		} else {
			// Hold the entity in place while charging: no upward motion, heavy slowness
			entity.func_213293_j(0, Math.min(entity.func_213322_ci().func_82617_b(), 0), 0);
			// The effect lasts 5 ticks at amplifier 99 and is reapplied on every call before cnt1
			// reaches 20, so it runs out shortly after the charge phase.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 5, 99, (false), (false)));
		}
		// cnt2 is only read in this procedure, never written. cnt3 counts the calls made while
		// cnt2 equals 1. The burst uses the stored x_pos, y_pos and z_pos rather than the call's
		// coordinates, while the louder sound (volume 10, pitch 0.5) still plays at x, y, z.
		if (entity.getPersistentData().func_74769_h("cnt2") == 1) {
			entity.getPersistentData().func_74780_a("cnt3", (entity.getPersistentData().func_74769_h("cnt3") + 1));
			x_pos = (entity.getPersistentData().func_74769_h("x_pos"));
			y_pos = (entity.getPersistentData().func_74769_h("y_pos"));
			z_pos = (entity.getPersistentData().func_74769_h("z_pos"));
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197627_t, x_pos, y_pos, z_pos, 50, 3, 3, 3, 1);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x_pos, y_pos, z_pos, 50, 1, 1, 1, 2);
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((ParticleBlueSmokeParticle.particle), x_pos, y_pos, z_pos, 50, 3, 3, 3, 1);
			}
			if (world instanceof World && !world.func_201670_d())
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL, 10, (float) 0.5);
			else
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
						SoundCategory.NEUTRAL, 10, (float) 0.5, false);
		} else {
			// With cnt2 not equal to 1, only the first two calls (cnt1 of 1 and 2) add the opening
			// sound and particles.
			if (entity.getPersistentData().func_74769_h("cnt1") < 3) {
				if (world instanceof World && !world.func_201670_d())
					((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z), ForgeRegistries.SOUND_EVENTS
							.getValue(new ResourceLocation("block.end_gateway.spawn")), SoundCategory.NEUTRAL, 1, 1);
				else
					((World) world).func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_gateway.spawn")),
							SoundCategory.NEUTRAL, 1, 1, false);
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239811_B_, x, y, z, 50, 0.3, 0.3, 0.3, 0.3);
				}
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a((ParticleBlueSmokeParticle.particle), x, y, z, 30, 2, 2, 2, 0.1);
				}
			}
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a((ParticleBlueSmokeParticle.particle), x, y, z, 5, 0.5, 0.1, 0.5, 0.1);
			}
		}
		// End the breath after a timeout without a hit, or after enough bursts
		if (entity.getPersistentData().func_74769_h("cnt1") > 80
				&& entity.getPersistentData().func_74769_h("cnt2") == 0
				|| entity.getPersistentData().func_74769_h("cnt3") > 6) {
			// && binds tighter than ||, so the test above reads (cnt1 > 80 and cnt2 == 0) or cnt3
			// > 6. For example, cnt3 reaching 7 ends the breath even before cnt1 reaches 80.
			entity.getPersistentData().func_74780_a("breathes", 0);
		}
	}
}
