/*
 * Drives a scripted Game through text commands such as give, use, key, tick and spawn, reads the
 * player's persistent numbers through Play, and asserts on the event log, effects, cooldowns and
 * entity state. Most cases call RangeAttackProcedure or GetPowerForwardProcedure directly, with a
 * map built from the player and a target point. Before each call they preset the values those
 * procedures read, such as Range, Damage, effect, knockback and projectile_type. Each test builds
 * its own Game, so no state carries between them.
 */
package net.mcreator.originalbreath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import net.mcreator.originalbreath.entity.EntityTriangleEntity;
import net.mcreator.originalbreath.item.NichirinswordDragonItem;
import net.mcreator.originalbreath.item.NichirinswordIceItem;
import net.mcreator.originalbreath.potion.BleedingPotion;
import net.mcreator.originalbreath.potion.BreathesPotion;
import net.mcreator.originalbreath.procedures.GetPowerForwardProcedure;
import net.mcreator.originalbreath.procedures.RangeAttackProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import standin.Game;

/** A broken wrap of the technique slots never leaves ChangeBreath's loop: fail rather than hang. */
@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class BreathRulesTest {
	@Test
	void aStartIsRefusedWithTheBusyMessageWhileAnyEffectOrActionIsOnAndARefusedSwingSaysNothing() {
		// There are five ways to be busy: either mod effect, any nonzero breathes such as 3999,
		// demon_art or skill; each gets a fresh game holding the dragon sword.
		List<Consumer<Game>> busy = Arrays.asList(game -> game.run("effect player originalbreath:breathes 0 100"),
				game -> game.run("effect player originalbreath:cool_time 0 100"), game -> Play.set(game.player, "breathes", 3999),
				game -> Play.set(game.player, "demon_art", 1), game -> Play.set(game.player, "skill", 1));
		for (Consumer<Game> setup : busy) {
			Game game = Play.game("give originalbreath:nichirinsword_dragon");
			setup.accept(game);
			double breathes = Play.data(game.player, "breathes");
			game.run("use");
			assertEquals("action bar: 他の技を使用中です", game.world.events.get(game.world.events.size() - 1));
			// A refused start leaves breathes as it was and puts no cooldown on the sword.
			assertEquals(breathes, Play.data(game.player, "breathes"));
			assertEquals(0, game.player.func_184811_cZ().remaining(NichirinswordDragonItem.block));
			int events = game.world.events.size();
			game.run("swing");
			// After the refusal, the swing must log only the hand swing itself: no message, no
			// sound, no technique.
			assertEquals(Arrays.asList("swing #0 MAIN_HAND"), game.world.events.subList(events, game.world.events.size()));
			assertEquals(breathes, Play.data(game.player, "breathes"));
		}
	}

	@Test
	void theCooldownIsTwentyTicksInCreativeAndElseDividedByStrengthCappedAtElevenAndRounded() {
		// Creative mode gives 20 whatever the Strength level; the last case shows the cap, since
		// amplifier 20 counts as 11.
		assertEquals(20, ice3Cooldown("creative on"));
		assertEquals(102, ice3Cooldown("effect player strength 2 100")); // 120 / (2 / 11 + 1) = 101.54
		assertEquals(60, ice3Cooldown("effect player strength 20 100")); // 120 / (11 / 11 + 1)
	}

	@Test
	void changeBreathSkipsEmptySlotsWrapsAtBothEndsStepsBackWhenSneakingAndResetsOtherItems() {
		Game game = Play.game("give originalbreath:nichirinsword_triangle", "key change_breath", "key change_breath"); // slots 0 and 5
		// The tag is read from the held stack once and checked after later presses, so the presses
		// must change that same stack's tag.
		CompoundNBT tag = game.player.func_184614_ca().func_196082_o();
		assertEquals(5, tag.func_74769_h("select"));
		assertEquals(140, tag.func_74769_h("select_cooltime"));
		game.run("key change_breath"); // 6 ... 15, then 0
		assertEquals(0, tag.func_74769_h("select"));
		game.run("give originalbreath:nichirinsword_death"); // slots 0 to 3
		game.run("key change_breath");
		// Giving a new sword replaces the held stack, so the tag is fetched again.
		tag = game.player.func_184614_ca().func_196082_o();
		game.run("sneak on");
		game.run("key change_breath"); // 15 ... 4, then 3
		assertEquals(3, tag.func_74769_h("select"));
		assertEquals(140, tag.func_74769_h("select_cooltime"));
		game.run("key change_breath");
		assertEquals(2, tag.func_74769_h("select"));
		game.run("give originalbreath:nichirinsword_shadow"); // slots 0 to 3
		game.run("key change_breath");
		tag = game.player.func_184614_ca().func_196082_o();
		game.run("key change_breath"); // 15 ... 4, then 3
		assertEquals(3, tag.func_74769_h("select"));
		game.run("sneak off");
		game.run("key change_breath"); // 4 ... 15, then 0
		assertEquals(0, tag.func_74769_h("select"));
		// Landing on 0 after a forward wrap gives select_cooltime 1, where landing on slots 5 and
		// 3 gave 140.
		assertEquals(1, tag.func_74769_h("select_cooltime"));

		// A plain item that is none of the swords: a press resets its select to 0 and
		// select_cooltime to 1 instead of cycling.
		ItemStack other = new ItemStack(new Item(new Item.Properties()), 1);
		other.func_196082_o().func_74780_a("select", 7);
		game.player.func_184201_a(EquipmentSlotType.MAINHAND, other);
		game.run("key change_breath");
		assertEquals(0, other.func_196082_o().func_74769_h("select"));
		assertEquals(1, other.func_196082_o().func_74769_h("select_cooltime"));
	}

	@Test
	void aBreathesValueWithoutTechniqueIsClearedWithinOneTickSoTheNextStartIsAccepted() {
		Game game = Play.game("give originalbreath:nichirinsword_death", "use");
		// 3300 is set on use, yet the tick procedure has no branch for it, so one tick zeroes it
		// and removes the effect.
		assertEquals(3300, Play.data(game.player, "breathes"));
		assertNotNull(Play.effect(game.player, BreathesPotion.potion));
		game.run("tick");
		assertEquals(0, Play.data(game.player, "breathes"));
		assertEquals(null, Play.effect(game.player, BreathesPotion.potion));
		game.run("give originalbreath:nichirinsword_dragon");
		game.run("use");
		// The dragon start succeeds only because the previous value and effect are already gone.
		assertEquals(3500, Play.data(game.player, "breathes"));
	}

	@Test
	void rangeAttackDamageIsCutByWeaknessAndByItsArmorFormulaOnlyAndBypassesTheHostsArmor() {
		Game game = Play.game("spawn zombie 5 0 0", "spawn zombie -5 0 0", "effect player weakness 0 100");
		// Expected health comes from this formula alone, so the zombie's own armor reduction must
		// not apply on top.
		Play.set(game.player, "Range", 2);
		Play.set(game.player, "Damage", 10);
		attack(game, 5, 0, 0);
		// 10 / (1 + 0.33) = 7.52; armor 2: 1 - max((2 - 7.52 / 2) * 0.04, 2 * 0.008) = 0.984
		assertEquals(20 - 10 / 1.33 * 0.984, health(game, "1"), 1e-4);
		// With the setup's effect removed, the weakness divisor no longer applies to the second
		// hit.
		game.player.func_195063_d(Effects.field_76437_t);
		Play.set(game.player, "Damage", 2);
		attack(game, -5, 0, 0);
		// 1 - max((2 - 1) * 0.04, 0.016) = 0.96
		assertEquals(20 - 2 * 0.96, health(game, "2"), 1e-4);
	}

	@Test
	void aGuardingTargetTakesAtLeastOneWithTheGuardSoundOrTheSwordClashWhenBothHoldSwords() {
		Game game = Play.game("spawn zombie 5 0 0", "spawn zombie -5 0 0", "spawn zombie 0 0 5", "give originalbreath:nichirinsword_dragon");
		for (String zombie : new String[]{"1", "2", "3"}) {
			// breathes 3102 marks each zombie as busy with a technique, and a Damage of 12 exceeds
			// the player's 10.
			Play.set(game.entity(zombie), "breathes", 3102);
			Play.set(game.entity(zombie), "Damage", zombie.equals("3") ? 0 : 12);
		}
		((LivingEntity) game.entity("2")).func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NichirinswordIceItem.block, 1));
		Play.set(game.player, "Range", 2);
		Play.set(game.player, "Damage", 10);
		attack(game, 5, 0, 0);
		// max(10 - 12, 1) = 1; armor 2: 1 - max((2 - 0.5) * 0.04, 0.016) = 0.94
		assertEquals(20 - 0.94, health(game, "1"), 1e-4);
		// The trailing space keeps "guard" from also matching "guard_sword" in the count.
		assertEquals(1, Play.count(game, "sound originalbreath:guard "));
		assertEquals(0, Play.count(game, "sound originalbreath:guard_sword "));
		// Zombie 2 holds the ice sword while the player holds the dragon sword, so the same 0.94
		// loss comes with the clash sound instead.
		attack(game, -5, 0, 0);
		assertEquals(20 - 0.94, health(game, "2"), 1e-4);
		assertEquals(1, Play.count(game, "sound originalbreath:guard_sword "));
		attack(game, 0, 0, 5); // busy, but with no Damage of its own: no guard
		assertEquals(20 - 10 * 0.984, health(game, "3"), 1e-4);
		// With no trailing space, both earlier sounds count, and the third hit added none.
		assertEquals(2, Play.count(game, "sound originalbreath:guard"));
	}

	@Test
	void knockbackFollowsTheManhattanNormalisedOffsetTimesThreeWithALiftCappedAtTwo() {
		Game game = Play.game("spawn zombie 3 0 1", "spawn zombie 0 2 1");
		Play.set(game.player, "Range", 1);
		Play.set(game.player, "Damage", 5);
		Play.set(game.player, "knockback", 2);
		attack(game, 3, 0, 1);
		// Offset (3, 0, 1) has Manhattan length 4, so with knockback 2 the motion is 3/4 * 3 * 2 =
		// 4.5 across and 1/4 * 3 * 2 = 1.5 deep. A zero height offset leaves only the 0.2 lift.
		assertMotion(game.entity("1"), 3 / 4.0 * 3 * 2, 0.2, 1 / 4.0 * 3 * 2);
		Play.set(game.player, "knockback", 1);
		// knockback was cleared by the last call, so it is set again; offset (0, 2, 1) has length
		// 3, giving z = 1/3 * 3 * 1 = 1.
		attack(game, 0, 2, 1);
		assertMotion(game.entity("2"), 0, 2, 1); // lift 2 / 3 * 3 + 0.2, capped
	}

	@Test
	void hitEffectsOneToThreeExplodeAtBleedOrLeaveATriangleOnTheTarget() {
		Game game = Play.game("spawn zombie 5 0 0", "spawn zombie -5 0 0", "spawn zombie 0 0 5");
		Play.set(game.player, "Range", 1);
		Play.set(game.player, "Damage", 5);
		Play.set(game.player, "effect", 1);
		attack(game, 5, 0, 0);
		// Effect 1 centres the explosion and the smoke one block above the target point, with
		// strength 0.
		assertEquals(1, Play.count(game, "explosion at (5.00, 1.00, 0.00) strength 0.0 BREAK"));
		assertEquals(1, Play.count(game, "particle originalbreath:particle_blue_smoke x100 at (5.00, 1.00, 0.00)"));
		Play.set(game.player, "effect", 2);
		attack(game, -5, 0, 0);
		assertEquals(300, Play.effect((LivingEntity) game.entity("2"), BleedingPotion.potion).func_76459_b());
		Play.set(game.player, "effect", 3);
		attack(game, 0, 0, 5);
		// The triangle is the fourth entity spawned in this game, after the three zombies.
		Entity triangle = game.entity("4");
		assertEquals(EntityTriangleEntity.entity, triangle.getType());
		assertEquals(5, triangle.func_226281_cx_(), 1e-9);
		// Only the first call exploded, so effect was cleared after it rather than carried into
		// later hits, and the first zombie got no bleeding.
		assertEquals(1, Play.count(game, "explosion"));
		assertEquals(null, Play.effect((LivingEntity) game.entity("1"), BleedingPotion.potion));
	}

	@Test
	void aMovingProjectileInRangeIsRemovedOnlyWhenTheProjectileTypeIsSet() {
		Game game = Play.game("spawn arrow 0 0 5", "motion 1 0 0 1", "spawn arrow 0 0 -5", "motion 2 0 0 1", "spawn arrow 5 0 0");
		Play.set(game.player, "Range", 2);
		// Arrow 2 is moving and in range, but without projectile_type it stays.
		attack(game, 0, 0, -5);
		assertFalse(game.entity("2").isRemoved());
		Play.set(game.player, "projectile_type", 2);
		attack(game, 5, 0, 0);
		assertFalse(game.entity("3").isRemoved());
		// projectile_type is cleared after each call, so it is set again before the hit on the
		// moving arrow 1.
		Play.set(game.player, "projectile_type", 2);
		attack(game, 0, 0, 5);
		assertTrue(game.entity("1").isRemoved());
		// A removed projectile is also marked with flag_projectile in its own persistent data.
		assertTrue(game.entity("1").getPersistentData().func_74767_n("flag_projectile"));
	}

	@Test
	void theOneShotSettingsAreClearedAfterACallWhileRangeAndDamageAreKept() {
		Game game = Play.game("spawn zombie 0 0 5");
		CompoundNBT data = game.player.getPersistentData();
		Play.set(game.player, "Range", 2);
		Play.set(game.player, "Damage", 5);
		Play.set(game.player, "effect", 2);
		Play.set(game.player, "knockback", 1);
		Play.set(game.player, "projectile_type", 1);
		// swing causes one main-hand swing event before being cleared.
		data.func_74757_a("swing", true);
		attack(game, 0, 0, 5);
		assertEquals(1, Play.count(game, "swing #0 MAIN_HAND"));
		assertEquals(0, data.func_74769_h("effect"));
		assertEquals(0, data.func_74769_h("knockback"));
		assertEquals(0, data.func_74769_h("projectile_type"));
		assertFalse(data.func_74767_n("swing"));
		// Range and Damage survive, so repeated calls reuse them without setting them again.
		assertEquals(2, data.func_74769_h("Range"));
		assertEquals(5, data.func_74769_h("Damage"));
	}

	@Test
	void getPowerForwardGivesTheLookWithCanFlyElseTheLevelDirectionScaledByStrength() {
		Game game = Play.game("look 30 -30");
		// Yaw 30 and pitch -30 both have a sine of magnitude 0.5 and a cosine of √3/2.
		double sin = 0.5, cos = Math.sqrt(3) / 2;
		game.player.getPersistentData().func_74757_a("canFly", true);
		power(game);
		// The look vector is (-sin yaw * cos pitch, -sin pitch, cos yaw * cos pitch), scaled by
		// 0.75 with no Strength effect.
		assertPower(game, -sin * cos * 0.75, sin * 0.75, cos * cos * 0.75);
		assertFalse(game.player.getPersistentData().func_74767_n("canFly"));
		game.run("effect player strength 3 100");
		// canFly was cleared by the previous call, so this one takes the level branch, with y at
		// 0.
		power(game);
		assertPower(game, -sin * 0.85, 0, cos * 0.85); // 0.75 + (3 + 1) / 40
		game.run("effect player strength 20 100");
		power(game);
		assertPower(game, -sin * 1.125, 0, cos * 1.125); // the amplifier is capped at 14
	}

	/**
	 * Two presses select Ice 3 on the ice sword; the assertion confirms 3102 before the cooldown
	 * is read in ticks.
	 */
	private static int ice3Cooldown(String setup) {
		Game game = Play.game(setup, "give originalbreath:nichirinsword_ice", "key change_breath", "key change_breath", "use");
		assertEquals(3102, Play.data(game.player, "breathes"));
		return game.player.func_184811_cZ().remaining(NichirinswordIceItem.block);
	}

	private static void attack(Game game, double x, double y, double z) {
		// The player is the attacker and (x, y, z) is the point attacked, passed as boxed doubles.
		RangeAttackProcedure.executeProcedure(dependencies(game, x, y, z));
	}

	private static void power(Game game) {
		GetPowerForwardProcedure.executeProcedure(dependencies(game, 0, 0, 0));
	}

	private static Map<String, Object> dependencies(Game game, double x, double y, double z) {
		Map<String, Object> map = new HashMap<>();
		map.put("entity", game.player);
		map.put("x", x);
		map.put("y", y);
		map.put("z", z);
		map.put("world", game.world);
		return map;
	}

	private static void assertPower(Game game, double x, double y, double z) {
		assertEquals(x, Play.data(game.player, "x_power"), 1e-9);
		assertEquals(y, Play.data(game.player, "y_power"), 1e-9);
		assertEquals(z, Play.data(game.player, "z_power"), 1e-9);
	}

	private static void assertMotion(Entity entity, double x, double y, double z) {
		Vector3d motion = entity.func_213322_ci();
		assertEquals(x, motion.field_72450_a, 1e-9);
		assertEquals(y, motion.field_72448_b, 1e-9);
		assertEquals(z, motion.field_72449_c, 1e-9);
	}

	private static float health(Game game, String entity) {
		return ((LivingEntity) game.entity(entity)).func_110143_aJ();
	}
}
