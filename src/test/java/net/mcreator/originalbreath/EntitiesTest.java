/*
 * Plays scripted games through Play and checks the mod's entities and the bleeding effect by what
 * they leave in the world's event log. The log covers sounds, particles, hurts, spawns and
 * commands. Each test builds a fresh game from script lines, advances it with tick commands, then
 * counts log lines by prefix, so the assertions rest on the exact text of events. Persistent-data
 * doubles carry state between the parts: the cola's timing, the bun-bun's cnt_life and powers, and
 * the claws' NameRanged tag matched against a caster's breathes and stored position. Entity ids
 * follow spawn order, with the player as #0.
 */
package net.mcreator.originalbreath;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.originalbreath.entity.DragonClawsEntity;
import net.mcreator.originalbreath.item.NichirinswordIceItem;
import net.mcreator.originalbreath.procedures.RangeAttackProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import standin.Game;

class EntitiesTest {
	/**
	 * RING lines are single particles, one per ring point. PULSE lines are 75-particle bursts,
	 * which the tests locate by the coordinates that follow the prefix.
	 */
	private static final String RING = "particle originalbreath:particle_cola x1 at ";
	private static final String PULSE = "particle originalbreath:particle_cola x75 at ";

	/**
	 * Only events logged at or after index from are scanned. Passing the log size taken just
	 * before a tick limits the result to that tick's events.
	 */
	private static List<String> events(Game game, int from, String prefix) {
		List<String> found = new ArrayList<>();
		for (String event : game.world.events.subList(from, game.world.events.size()))
			if (event.startsWith(prefix))
				found.add(event);
		return found;
	}

	@Test
	void colaPrimesThenBlastsAndKnocksBackTheZombiesAroundItEmptiesItsHeadAndLeaves() {
		// The cola is entity 1. The zombies become #2 at x 3 and #3 at (-2, 1), so they sit on
		// opposite x sides of the cola.
		Game game = Play.game("block 2 0 0", "block 0 0 -2", "spawn originalbreath:hikakin_cola 0 0 0", "spawn zombie 3 0 0", "spawn zombie -2 0 1");
		LivingEntity cola = (LivingEntity) game.entity("1");
		// The head item is equipped only so the test can see it emptied on the blast tick.
		cola.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(NichirinswordIceItem.block, 1));

		game.run("tick 1");
		assertTrue(game.world.events.contains("sound minecraft:entity.tnt.primed at (0, 0, 0) volume 5.0 pitch 1.0"));
		// Nineteen ticks have run in all and no ring point is logged yet, so the blast lands on
		// tick 20.
		game.run("tick 18");
		assertEquals(0, Play.count(game, RING));
		assertFalse(cola.armorItem(3).isEmpty());

		game.run("tick 1");
		// The blast tick alone logs 144 ring points and one pulse two blocks above the cola's
		// spot.
		assertEquals(144, Play.count(game, RING));
		assertEquals(1, Play.count(game, PULSE + "(0.00, 2.00, 0.00)"));
		// Both zombies take exactly 15.74, although one stands 3 blocks away and the other about
		// 2.24.
		assertEquals(1, Play.count(game, "hurt #2 by 15.74"));
		assertEquals(1, Play.count(game, "hurt #3 by 15.74"));
		// The first motion component follows each zombie's side of the cola: positive for #2 at x
		// 3, negative for #3 at x -2. #3's third component is positive, matching its z of 1.
		assertTrue(game.entity("2").func_213322_ci().field_72450_a > 0);
		assertTrue(game.entity("3").func_213322_ci().field_72450_a < 0);
		assertTrue(game.entity("3").func_213322_ci().field_72449_c > 0);
		assertTrue(cola.armorItem(3).isEmpty());

		// Thirty more ticks reach tick 50. By then all 14 pulses are logged, the cola is gone, and
		// the primed sound has still played only once.
		game.run("tick 30");
		assertEquals(14, Play.count(game, PULSE));
		assertTrue(cola.isRemoved());
		assertEquals(1, Play.count(game, "sound minecraft:entity.tnt.primed"));
	}

	@Test
	void colaBlastCentresWhereItStoodOnTheLastWindUpTickPulsesFourteenTimesTwoBlocksHigherEachAndIsRemovedOnTickFifty() {
		// The cola stands at (5, 0, 5) from tick 11 through tick 19 and is moved to (20, 0, 20)
		// after that. Every pulse still logs x 5 and z 5, so the blast centre is fixed from its
		// place on tick 19.
		Game game = Play.game("spawn originalbreath:hikakin_cola 0 0 0", "tick 10");
		Entity cola = game.entity("1");
		cola.func_70634_a(5, 0, 5);
		game.run("tick 9");
		cola.func_70634_a(20, 0, 20);
		// Ticks run to 48 here, which is enough for all 14 pulses.
		game.run("tick 29");

		List<String> pulses = events(game, 0, PULSE);
		assertEquals(14, pulses.size());
		// Pulse i sits at height 2 * (i + 1), from 2.00 up to 28.00. The trailing comma stops 2.00
		// from also matching 20.00.
		for (int i = 0; i < 14; i++)
			assertTrue(pulses.get(i).startsWith(PULSE + String.format(Locale.ROOT, "(5.00, %d.00, 5.00),", 2 * (i + 1))), pulses.get(i));
		assertEquals(4, Play.count(game, "sound minecraft:block.end_gateway.spawn"));

		// Tick 49 leaves the cola in place and tick 50 removes it.
		game.run("tick 1");
		assertFalse(cola.isRemoved());
		game.run("tick 1");
		assertTrue(cola.isRemoved());
	}

	@Test
	void colaRingPointsClimbOutOfBlocksByHalfStepsAndDropOverGapsUntilASolidBlockIsUnderThem() {
		Game game = Play.game("block 0 2 0", "block 2 3 0", "block 2 4 0", "block -1 3 -1", "block -1 4 -1", "block -1 5 -1");
		// A 5 by 5 floor at y 1 spans x and z from -2 to 2. Ring points that reach beyond it have
		// no solid block under them until much lower.
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				game.run("block " + x + " 1 " + z);
		Entity cola = game.spawn("originalbreath:hikakin_cola", 0, 3, 0);
		game.run("tick 18");
		cola.func_70634_a(0, 3.5, 0);
		game.run("tick 1");
		// Only the ring points of ticks 20 and 21 are counted.
		int from = game.world.events.size();
		game.run("tick 2");

		Map<String, Integer> heights = new HashMap<>();
		for (String event : events(game, from, RING))
			heights.merge(event.split(", ")[1], 1, Integer::sum);
		// centre y 3.5; tick 20: radius 0.5 drops onto the block under the cola, but for its 18 points in column (-1, -1),
		// too tall to climb, and radius 1.5 onto the floor; tick 21: radius 1.5 and 2.5, whose points in column (2, 0)
		// climb out of the two blocks there, and whose 30 points past the floor's edge at -2 drop their three steps
		assertEquals(54, heights.get("2.50"));
		assertEquals(182, heights.get("1.50"));
		assertEquals(4, heights.get("5.00"));
		assertEquals(30, heights.get("0.50"));
		// Exactly four heights appear among the 270 counted points: 54, 182, 4 and 30.
		assertEquals(4, heights.size());
	}

	@Test
	void bunBunIsMadeInvulnerableWithARandomLifeCountPushedByItsPowerAndRemovedAfterTwoHundred() {
		Game game = Play.game("spawn originalbreath:hikakin_bunbun 0 10 0");
		Entity bunBun = game.entity("1");
		// The spawn itself runs a data merge command at the bun-bun's spawn point. This is why the
		// damage call below returns false.
		assertTrue(game.world.events.contains("command data merge entity @s {Invulnerable:1b} at (0.00, 10.00, 0.00)"));
		assertFalse(((LivingEntity) bunBun).func_70097_a(new DamageSource("test"), 5));
		double life = Play.data(bunBun, "cnt_life");
		// cnt_life starts as a random whole number from 0 to 15.
		assertTrue(life >= 0 && life <= 15 && life == Math.rint(life));

		// Zeroing cnt_life fixes the push window. After one tick the two readings equal the
		// x_power and z_power just set, because the bun-bun was spawned at 0 on both.
		Play.set(bunBun, "cnt_life", 0);
		Play.set(bunBun, "x_power", 1);
		Play.set(bunBun, "z_power", -0.5);
		game.run("tick 1");
		assertEquals(1, bunBun.func_226277_ct_(), 1e-9);
		assertEquals(-0.5, bunBun.func_226281_cx_(), 1e-9);
		// 201 ticks have now run since cnt_life was 0.
		game.run("tick 200");
		assertTrue(bunBun.isRemoved());
	}

	@Test
	void bunBunIsPushedOnlyWhileItsLifeCountIsUnderTenRemovedOnceItPassesTwoHundredAndAtOnceWhenDead() {
		Game game = Play.game("spawn originalbreath:hikakin_bunbun 0 10 0", "spawn originalbreath:hikakin_bunbun 0 10 5");
		Entity bunBun = game.entity("1");
		Play.set(bunBun, "cnt_life", 0);
		Play.set(bunBun, "x_power", 1);
		Play.set(bunBun, "y_power", 0);
		// While cnt_life is under ten, each tick adds x_power: 9 after nine ticks. The height
		// stays 10 because y_power is 0.
		game.run("tick 9");
		assertEquals(9, bunBun.func_226277_ct_(), 1e-9);
		assertEquals(10, bunBun.func_226278_cu_(), 1e-9);
		// On the tenth tick no push is applied. Only 0.91 of the last unit step carries over,
		// giving 9 + 0.91 = 9.91, and the height starts to fall.
		game.run("tick 1");
		assertEquals(9.91, bunBun.func_226277_ct_(), 1e-9);
		assertTrue(bunBun.func_226278_cu_() < 10);

		// From 199, one tick reaches 200 and the bun-bun stays. The next tick passes 200 and
		// removes it, on the same tick as the second bun-bun, whose health is 0.
		Play.set(bunBun, "cnt_life", 199);
		game.run("tick 1");
		assertFalse(bunBun.isRemoved());
		Entity dead = game.entity("2");
		((LivingEntity) dead).setHealth(0);
		game.run("tick 1");
		assertTrue(bunBun.isRemoved());
		assertTrue(dead.isRemoved());
	}

	@Test
	void dragonSwordSummonsClawsThatSpinFollowItsCasterAndLeaveFourTicksAfterTheBreathEnds() {
		// Entity 1 is the claws, since nothing else was spawned. They appear within the first
		// seven ticks after use.
		Game game = Play.game("give originalbreath:nichirinsword_dragon", "key change_breath", "use", "tick 7");
		Entity claws = game.entity("1");
		Entity player = game.player;
		assertTrue(claws instanceof DragonClawsEntity.CustomEntity);
		// The caster's NameRanged is nonzero and copied into the claws' NameRanged_ranged; this
		// shared value is how claws find their caster.
		assertNotEquals(0, Play.data(player, "NameRanged"));
		assertEquals(Play.data(player, "NameRanged"), Play.data(claws, "NameRanged_ranged"));

		game.run("tick 1");
		// One tick in, the claws' field_70125_A is 16.5. Their three readings equal the x_pos,
		// y_pos and z_pos stored on the player.
		assertEquals(16.5, claws.field_70125_A, 1e-4);
		assertEquals(Play.data(player, "x_pos"), claws.func_226277_ct_(), 1e-9);
		assertEquals(Play.data(player, "y_pos"), claws.func_226278_cu_(), 1e-9);
		assertEquals(Play.data(player, "z_pos"), claws.func_226281_cx_(), 1e-9);

		// breathes is 0 after tick 17. The claws remain after tick 19 and are gone after tick 20.
		game.run("tick 9");
		assertEquals(0, Play.data(player, "breathes"));
		game.run("tick 2");
		assertFalse(claws.isRemoved());
		game.run("tick 1");
		assertTrue(claws.isRemoved());
	}

	@Test
	void clawsSpinForNineTicksBreakSolidBlocksAroundThemAndTetherToTheMatchingCastersStoredPosition() {
		// The zombies are entities 1 and 2, and the claws entity 3. Only zombie 1 carries the
		// claws' tag 0.5, although zombie 2 at x 2 is nearer.
		Game game = Play.game("spawn zombie 5 0 0", "spawn zombie 2 0 0", "spawn originalbreath:dragon_claws 0 -10 0");
		Entity caster = game.entity("1");
		Entity other = game.entity("2");
		Entity claws = game.entity("3");
		Play.set(caster, "NameRanged", 0.5);
		Play.set(caster, "breathes", 3500);
		Play.set(caster, "x_pos", 3);
		Play.set(caster, "y_pos", 50);
		Play.set(caster, "z_pos", 4);
		Play.set(other, "NameRanged", 0.25);
		Play.set(other, "breathes", 3500);
		Play.set(other, "x_pos", 7);
		Play.set(claws, "NameRanged_ranged", 0.5);

		game.run("tick 1");
		// All eight "world event 2001" lines are logged on the first tick, and the count is
		// unchanged eleven ticks later.
		assertEquals(8, Play.count(game, "world event 2001 at "));
		// The claws follow the stored 3, 50, 4 of the caster whose tag matches, not its actual
		// spot or the nearer zombie.
		assertEquals(16.5, claws.field_70125_A, 1e-4);
		assertEquals(3, claws.func_226277_ct_(), 1e-9);
		assertEquals(50, claws.func_226278_cu_(), 1e-9);
		assertEquals(4, claws.func_226281_cx_(), 1e-9);

		game.run("tick 11");
		// The angle grows 16.5 per tick for nine ticks: 9 * 16.5 = 148.5. Ticks 10 to 12 add
		// nothing.
		assertEquals(148.5, claws.field_70125_A, 1e-4);
		assertEquals(8, Play.count(game, "world event 2001 at "));
		assertEquals(3, claws.func_226277_ct_(), 1e-9);
		assertEquals(4, claws.func_226281_cx_(), 1e-9);
		assertFalse(claws.isRemoved());
	}

	@Test
	void clawsAreRemovedOnTheFourthTickAfterTheirCastersBreathEndsOrWithNoMatchingCasterWithinAHundredBlocks() {
		// The caster stands 90 blocks away, inside the hundred-block reach. The zombie tagged 0.75
		// stands 150 away, so the second claws find no caster.
		Game game = Play.game("spawn zombie 90 0 0", "spawn zombie 150 0 0", "spawn originalbreath:dragon_claws 0 5 0",
				"spawn originalbreath:dragon_claws 0 5 0");
		Entity caster = game.entity("1");
		Entity far = game.entity("2");
		Entity tethered = game.entity("3");
		Entity lost = game.entity("4");
		Play.set(caster, "NameRanged", 0.5);
		Play.set(caster, "breathes", 3500);
		Play.set(caster, "y_pos", 5);
		Play.set(far, "NameRanged", 0.75);
		Play.set(far, "breathes", 3500);
		Play.set(tethered, "NameRanged_ranged", 0.5);
		Play.set(lost, "NameRanged_ranged", 0.75);

		// Lost claws survive three ticks and go on the fourth.
		game.run("tick 3");
		assertFalse(lost.isRemoved());
		game.run("tick 1");
		assertTrue(lost.isRemoved());
		assertFalse(tethered.isRemoved());

		// Zeroing the caster's breathes ends the breath. The tethered claws likewise survive three
		// ticks and go on the fourth.
		Play.set(caster, "breathes", 0);
		game.run("tick 3");
		assertFalse(tethered.isRemoved());
		game.run("tick 1");
		assertTrue(tethered.isRemoved());
	}

	@Test
	void bleedingHurtsAZombieEveryFortyTicksThenBlindsAndNauseatesItAsItsHealthFalls() {
		// The zombie gets level 1 for 200 ticks. A hit lands whenever the remaining duration is a
		// multiple of 40, starting with the first tick.
		Game game = Play.game("spawn zombie 3 0 0", "effect 1 originalbreath:bleeding 1 200", "tick 1");
		LivingEntity zombie = (LivingEntity) game.entity("1");
		// Damage is 2 * (amplifier + 1). At amplifier 1 that is 4, and the zombie's armor cuts it
		// to 4 * 0.984, about 3.94.
		assertEquals(1, Play.count(game, "hurt #1 by 3.94"));
		game.run("tick 39");
		assertEquals(1, Play.count(game, "hurt #1 "));
		game.run("tick 1");
		assertEquals(2, Play.count(game, "hurt #1 by 3.94"));

		// Hits fall on ticks 1, 41, 81, 121 and 161. After four hits health is 20 - 4 * 3.94,
		// about 4.24: below 5 brings blindness, but not yet below 2.5. The fifth hit leaves about
		// 0.3, which adds nausea.
		game.run("tick 80");
		assertEquals(4, Play.count(game, "hurt #1 "));
		assertTrue(Play.has(zombie, Effects.field_76440_q));
		assertFalse(Play.has(zombie, Effects.field_76431_k));
		game.run("tick 40");
		assertEquals(5, Play.count(game, "hurt #1 "));
		assertTrue(Play.has(zombie, Effects.field_76431_k));
	}

	@Test
	void bleedingHitsWhenTheRemainingDurationIsAMultipleOfFortyForTwicePerLevelAndBlindsBelowAQuarterAndNauseatesBelowAnEighth() {
		// With duration 50, tick 11 is the first where 40 ticks remain. Amplifier 2 hits for 2 * 3
		// = 6.
		Game game = Play.game("effect player originalbreath:bleeding 2 50", "tick 10");
		assertEquals(0, Play.count(game, "hurt #0"));
		game.run("tick 1");
		assertEquals(1, Play.count(game, "hurt #0 by 6.00"));

		// Each health loses 2 to an amplifier-0 hit before the thresholds are checked, giving 5,
		// 4.9, 2.5 and 2.4. Only below 5 blinds and only below 2.5 nauseates, so 5 and 2.5 each
		// sit just outside their threshold.
		float[] healths = {7, 6.9f, 4.5f, 4.4f};
		boolean[][] expected = {{false, false}, {true, false}, {true, false}, {true, true}};
		for (int i = 0; i < healths.length; i++) {
			Game one = Play.game();
			one.player.setHealth(healths[i]);
			one.run("effect player originalbreath:bleeding 0 40");
			one.run("tick 1");
			assertEquals(healths[i] - 2, one.player.func_110143_aJ(), 1e-5);
			assertEquals(expected[i][0], Play.has(one.player, Effects.field_76440_q), "blindness at " + healths[i]);
			assertEquals(expected[i][1], Play.has(one.player, Effects.field_76431_k), "nausea at " + healths[i]);
		}
	}

	@Test
	void theModsSoundsAreFoundByGuardedHitsAndTheTriangleSwing() {
		// Zombie 1 at (0, 0, 1) holds nothing, and zombie 2 at (10, 0, 1) holds an ice sword. Both
		// are given an active breathes and Damage 2, so each guards the player's range attack.
		Game game = Play.game("give originalbreath:nichirinsword_ice", "spawn zombie 0 0 1", "spawn zombie 10 0 1");
		((LivingEntity) game.entity("2")).func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NichirinswordIceItem.block, 1));
		for (String guard : new String[]{"1", "2"}) {
			Play.set(game.entity(guard), "breathes", 3500);
			Play.set(game.entity(guard), "Damage", 2);
		}
		Play.set(game.player, "Damage", 10);
		Play.set(game.player, "Range", 4);
		// The procedure reads its target point from the x, y and z entries. Each call is aimed at
		// one zombie's spot.
		for (double x : new double[]{0, 10}) {
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", game.player);
			dependencies.put("world", game.world);
			dependencies.put("x", x);
			dependencies.put("y", 0.0);
			dependencies.put("z", 1.0);
			RangeAttackProcedure.executeProcedure(dependencies);
		}
		// A bare guard gives the guard sound, and a guard with a sword in hand gives guard_sword,
		// each logged at the guarding zombie.
		assertTrue(game.world.events.contains("sound originalbreath:guard at (0, 0, 1) volume 1.0 pitch 1.0"));
		assertTrue(game.world.events.contains("sound originalbreath:guard_sword at (10, 0, 1) volume 1.0 pitch 1.0"));

		Game triangle = Play.game("give originalbreath:nichirinsword_triangle", "key change_breath", "use", "tick 1");
		assertTrue(triangle.world.events.contains("sound originalbreath:sword_sweep at (0, 0, 0) volume 1.0 pitch 1.0"));
		// No event logs a null sound for the triangle sword's technique.
		assertEquals(Collections.emptyList(), events(triangle, 0, "sound null"));
	}
}
