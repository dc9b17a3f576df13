/*
 * Plays the mod's swords with script commands and checks the player's persistent data, the held
 * sword's tag, effects, chat and action-bar lines, and the damage each technique deals. The
 * commands are give, key change_breath, use, swing and tick. A technique runs while breathes is
 * nonzero. Most tests end with assertTheNextStartIsAccepted, which shows the technique cleared
 * breathes and the Breathes effect by itself. The class-level timeout turns a key handler that
 * never finds a slot into a failure instead of a stalled run.
 */
package net.mcreator.originalbreath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import net.mcreator.originalbreath.entity.DragonClawsEntity;
import net.mcreator.originalbreath.entity.EntityTriangleEntity;
import net.mcreator.originalbreath.item.NichirinswordDragonItem;
import net.mcreator.originalbreath.item.NichirinswordIceItem;
import net.mcreator.originalbreath.potion.BreathesPotion;
import net.mcreator.originalbreath.potion.CoolTImePotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effects;
import standin.Game;

/** A broken wrap of the technique slots never leaves ChangeBreath's loop: fail rather than hang. */
@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class SwordsTest {
	@Test
	void theKeySettlesTheSlotThenNamesEachNextTechniqueSkippingEmptySlotsAndSneakingStepsBack() {
		// The first key press only settles select at 4 and prints no chat line.
		Game game = Play.game("give originalbreath:nichirinsword_ice", "key change_breath");
		CompoundNBT tag = tag(game);
		assertEquals(0, Play.count(game, "chat: "));
		assertEquals(4, tag.func_74769_h("select"));
		game.run("key change_breath"); // 5 ... 15, 0 and 1 have no cooldown
		// The next press lands on slot 2, whose cooldown is 120.
		assertEquals(2, tag.func_74769_h("select"));
		assertEquals(120, tag.func_74769_h("select_cooltime"));
		String second = tag.func_74779_i("select_name");
		assertEquals("chat: " + second, last(game, "chat: "));
		game.run("key change_breath");
		assertEquals(3, tag.func_74769_h("select"));
		assertEquals(90, tag.func_74769_h("select_cooltime"));
		assertEquals("chat: " + tag.func_74779_i("select_name"), last(game, "chat: "));
		assertNotEquals(second, tag.func_74779_i("select_name"));
		// While sneaking, the key steps back from 3 to 2 and prints slot 2's name again.
		game.run("sneak on");
		game.run("key change_breath");
		assertEquals(2, tag.func_74769_h("select"));
		assertEquals("chat: " + second, last(game, "chat: "));
		// Three chat lines come from four presses, because the first press was silent.
		assertEquals(3, Play.count(game, "chat: "));
	}

	@Test
	void useStartsTheSelectedTechniqueAndASecondSwordIsRefusedWhileItRuns() {
		// Two presses leave select at 2. Using it sets breathes to 3102 and gives the ice sword
		// the same 120 cooldown stored as select_cooltime.
		Game game = Play.game("give originalbreath:nichirinsword_ice", "key change_breath", "key change_breath", "use");
		assertEquals("action bar: " + tag(game).func_74779_i("select_name"), last(game, "action bar: "));
		assertTrue(Play.has(game.player, BreathesPotion.potion));
		assertEquals(3102, Play.data(game.player, "breathes"));
		assertEquals(120, game.player.func_184811_cZ().remaining(NichirinswordIceItem.block));
		// While 3102 runs, the dragon sword is refused with the action-bar message. breathes is
		// unchanged, and the dragon sword gets no cooldown.
		game.run("give originalbreath:nichirinsword_dragon");
		game.run("use");
		assertEquals("action bar: 他の技を使用中です", last(game, "action bar: "));
		assertEquals(3102, Play.data(game.player, "breathes"));
		assertEquals(0, game.player.func_184811_cZ().remaining(NichirinswordDragonItem.block));
	}

	@Test
	void swingStartsTheSwordsSwingWithFifteenTicksOfCoolTimeAndTheBloodSwingCyclesItsForms() {
		// A swing sets breathes to 3150 and gives a 15-tick cool time.
		Game game = Play.game("give originalbreath:nichirinsword_ice", "swing");
		assertEquals(3150, Play.data(game.player, "breathes"));
		assertEquals(15, Play.effect(game.player, CoolTImePotion.potion).func_76459_b());
		game.run("tick 15"); // the cool time runs out
		game.run("give originalbreath:nichirinsword_blood");
		// Swings come 15 ticks apart (1 + 14), just as the cool time ends. weak_attack_form cycles
		// 0, 1, 2, 0.
		for (int swing = 0; swing < 4; swing++) {
			assertEquals(swing % 3, Play.data(game.player, "weak_attack_form"));
			game.run("swing");
			assertEquals(3450, Play.data(game.player, "breathes"));
			game.run("tick");
			assertEquals(1, Play.data(game.player, "cnt1")); // BreathesBloodSwing ran once
			game.run("tick 14");
		}
	}

	@Test
	void ice3SweepsNineArcsInEighteenTicksHittingTheZombiesInFront() {
		// Both zombies stand ahead of the player at the origin.
		Game game = Play.game("spawn zombie 0 0 3", "spawn zombie 1 0 2.5", "give originalbreath:nichirinsword_ice", "key change_breath",
				"key change_breath", "use", "tick 17");
		// The technique still runs after 17 ticks and ends on the 18th. That is nine sweep sounds,
		// one per two ticks.
		assertEquals(3102, Play.data(game.player, "breathes"));
		game.run("tick");
		assertEquals(9, Play.count(game, "sound minecraft:entity.player.attack.sweep"));
		assertHitOnce(game, "1", 12);
		assertHitOnce(game, "2", 12);
		assertTheNextStartIsAccepted(game);
	}

	@Test
	void ice5LeapsAndSweepsDownUntilItLandsEnough() {
		// One key press leaves select at 4. After the first tick the player is one block up.
		Game game = Play.game("spawn zombie 0 0 3", "give originalbreath:nichirinsword_ice", "key change_breath", "use", "tick");
		assertEquals(1, game.player.func_226278_cu_(), 1e-9);
		game.run("tick 25");
		// After 26 ticks the technique still runs, and it ends on tick 27 with cnt3 above 6.
		assertEquals(3104, Play.data(game.player, "breathes"));
		game.run("tick");
		assertTrue(Play.data(game.player, "cnt3") > 6);
		assertHitOnce(game, "1", 15);
		assertTheNextStartIsAccepted(game);
	}

	@Test
	void firework6LeapsLandsAndStrikesTheCentreThenARing() {
		Game game = Play.game("spawn zombie 0 0 8", "spawn zombie 6 0 9", "give originalbreath:nichirin_sword_firework", "key change_breath",
				"key change_breath", "use", "tick");
		// After one tick the player is at height 0.5 and 1.125 forward.
		assertEquals(0.5, game.player.func_226278_cu_(), 1e-9);
		assertEquals(1.125, game.player.func_226281_cx_(), 1e-9);
		// After 17 ticks the player has landed, with cnt3 at 1, and the technique ends on tick 18.
		// The zombie at the centre takes 16 and the one on the ring takes 10.
		game.run("tick 16");
		assertEquals(3205, Play.data(game.player, "breathes"));
		assertEquals(1, Play.data(game.player, "cnt3"));
		assertTrue(game.player.func_233570_aj_());
		game.run("tick");
		assertHitOnce(game, "1", 16);
		assertHitOnce(game, "2", 10);
		// the landing point is 0.2 into the ground, so every ring point climbs one half step onto it
		assertEquals(80, game.world.events.stream().filter(e -> e.startsWith("particle originalbreath:particle_blue_smoke x6 at (") && e.contains(", 0.30, ")).count());
		assertTheNextStartIsAccepted(game);
	}

	@Test
	void firework9HoldsThePlayerForEightyTicksAndEndsOnTheEightyFirst() {
		// The motion is set after use, yet after one tick the player has not moved on that axis,
		// and slowness runs at amplifier 99.
		Game game = Play.game("give originalbreath:nichirin_sword_firework", "key change_breath", "key change_breath", "key change_breath", "use",
				"motion player 0.5 0 0", "tick");
		assertEquals(0, game.player.func_226277_ct_(), 1e-9);
		assertEquals(99, Play.effect(game.player, Effects.field_76421_d).func_76458_c());
		// 80 ticks in, 3208 still runs with three end_gateway sounds. Tick 81 ends it.
		game.run("tick 79");
		assertEquals(3208, Play.data(game.player, "breathes"));
		assertEquals(3, Play.count(game, "sound minecraft:block.end_gateway.spawn"));
		game.run("tick");
		assertTheNextStartIsAccepted(game);
	}

	@Test
	void dragon1SummonsClawsTaggedWithTheCasterAndStrikesAlongTheLook() {
		// Use without a key press starts the dragon sword's first slot. The zombie is entity 1, so
		// the claws are 2.
		Game game = Play.game("spawn zombie 0 0 2", "give originalbreath:nichirinsword_dragon", "use", "tick 7");
		Entity claws = game.entity("2");
		assertTrue(claws instanceof DragonClawsEntity.CustomEntity);
		double name = Play.data(game.player, "NameRanged");
		assertNotEquals(0, name);
		assertEquals(name, Play.data(claws, "NameRanged_ranged"));
		// breathes is 3500 after 16 ticks, and the strike lands as it ends on tick 17.
		game.run("tick 9");
		assertEquals(3500, Play.data(game.player, "breathes"));
		game.run("tick");
		assertHitOnce(game, "1", 17);
		assertTheNextStartIsAccepted(game);

		// heading west from x = -0.5, the strike stops before the block at x = -2 to -1
		game = Play.game("tp -0.5 0 0.5", "look 90 0", "block -2 1 0", "give originalbreath:nichirinsword_dragon", "use", "tick 12");
		assertEquals(-1, Play.data(game.player, "x_pos"));
	}

	@Test
	void dragon2ThrustsAlongTheLookAndEndsAfterElevenTicks() {
		// Two presses select the second form. It still runs after 10 ticks and ends on the 11th
		// with a hit of 9.
		Game game = Play.game("spawn zombie 0 0 3", "give originalbreath:nichirinsword_dragon", "key change_breath", "key change_breath", "use",
				"tick 10");
		assertEquals(3501, Play.data(game.player, "breathes"));
		game.run("tick");
		assertHitOnce(game, "1", 9);
		assertTheNextStartIsAccepted(game);
	}

	@Test
	void triangle1DrawsThreeStrokesAndLeavesATriangleOnEachTargetHit() {
		// The technique ends on tick 10 with 15 damage to each zombie. A triangle entity spawns at
		// each hit zombie's position, taking ids 3 and 4.
		Game game = Play.game("spawn zombie 1 0 3", "spawn zombie 3 0 3", "give originalbreath:nichirinsword_triangle", "use", "tick 9");
		assertEquals(3600, Play.data(game.player, "breathes"));
		game.run("tick");
		assertHitOnce(game, "1", 15);
		assertHitOnce(game, "2", 15);
		assertEquals(5, Play.count(game, "spawned #"), "the player, two zombies and two triangles");
		assertEquals(EntityTriangleEntity.entity, game.entity("3").getType());
		assertTrue(game.world.events.contains("spawned #3 originalbreath:entity_triangle at (1.00, 0.00, 3.00)"));
		assertTrue(game.world.events.contains("spawned #4 originalbreath:entity_triangle at (3.00, 0.00, 3.00)"));
		assertTheNextStartIsAccepted(game);
	}

	@Test
	void theBloodSwingSlashesForSixTicksAndTheNextStartWaitsForItsCoolTime() {
		// The blood swing runs five ticks at 3450 and ends on the sixth with 7 damage. Nine more
		// ticks complete its 15-tick cool time.
		Game game = Play.game("spawn zombie 0 0 3", "give originalbreath:nichirinsword_blood", "swing", "tick 5");
		assertEquals(3450, Play.data(game.player, "breathes"));
		game.run("tick");
		assertEquals(0, Play.data(game.player, "breathes"));
		assertFalse(Play.has(game.player, BreathesPotion.potion));
		assertHitOnce(game, "1", 7);
		game.run("tick 9");
		assertTheNextStartIsAccepted(game);
	}

	/** A hit that bypasses armor but is cut by RangeAttack's own formula: for damage above 3.2 against armor 2, by 0.016. */
	private static void assertHitOnce(Game game, String zombie, double damage) {
		// Full health is 20, so a 12 hit leaves 20 - 11.808 = 8.192. The hit must also be the only
		// hurt line for that zombie.
		assertEquals(20 - damage * 0.984, ((LivingEntity) game.entity(zombie)).func_110143_aJ(), 1e-4);
		assertEquals(1, Play.count(game, "hurt #" + zombie + " "));
	}

	/** The technique has ended by itself, so a start with another sword is accepted. */
	private static void assertTheNextStartIsAccepted(Game game) {
		assertEquals(0, Play.data(game.player, "breathes"));
		assertFalse(Play.has(game.player, BreathesPotion.potion));
		// The death sword, with no key press, starts its default slot with breathes 3300, and its
		// name shows on the action bar.
		game.run("give originalbreath:nichirinsword_death");
		game.run("use");
		assertEquals("action bar: " + tag(game).func_74779_i("select_name"), last(game, "action bar: "));
		assertEquals(3300, Play.data(game.player, "breathes"));
	}

	private static CompoundNBT tag(Game game) {
		// The key handler stores select, select_cooltime and select_name in this tag.
		return game.player.func_184614_ca().func_196082_o();
	}

	/**
	 * This returns the last event with the prefix, or null when none matches.
	 */
	private static String last(Game game, String prefix) {
		String found = null;
		for (String event : game.world.events)
			if (event.startsWith(prefix))
				found = event;
		return found;
	}
}
