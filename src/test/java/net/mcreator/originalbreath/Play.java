/*
 * Helpers shared by the tests: build a game with its printing silenced and run script lines on it,
 * read and write doubles in an entity's persistent data, find an active effect, and count logged
 * events by prefix.
 */
package net.mcreator.originalbreath;

import java.io.OutputStream;
import java.io.PrintStream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import standin.Game;

/** A stand-in game that keeps its printing to itself, and the script lines the tests play. */
final class Play {
	private Play() {
	}

	static Game game(String... lines) {
		// Every byte written is dropped, so game output never reaches the console.
		Game game = new Game(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
			}
		}));
		// Lines run in order, each on the state the previous one left.
		for (String line : lines)
			game.run(line);
		return game;
	}

	static double data(Entity entity, String key) {
		return entity.getPersistentData().func_74769_h(key);
	}

	static void set(Entity entity, String key, double value) {
		entity.getPersistentData().func_74780_a(key, value);
	}

	/** The entity's active instance of the effect, or null. */
	static EffectInstance effect(LivingEntity entity, Effect effect) {
		// The search compares effects by identity and returns the first match.
		for (EffectInstance instance : entity.func_70651_bq())
			if (instance.func_188419_a() == effect)
				return instance;
		return null;
	}

	static boolean has(LivingEntity entity, Effect effect) {
		return effect(entity, effect) != null;
	}

	/**
	 * Matching is by prefix, so callers add a trailing space, as in "hurt #1 ", to keep #10 and up
	 * from counting.
	 */
	static long count(Game game, String prefix) {
		return game.world.events.stream().filter(e -> e.startsWith(prefix)).count();
	}
}
