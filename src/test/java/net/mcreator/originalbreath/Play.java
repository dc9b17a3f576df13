package net.mcreator.originalbreath;

import java.io.OutputStream;
import java.io.PrintStream;

import net.minecraft.entity.Entity;
import standin.Game;

/** A stand-in game that keeps its printing to itself, and the script lines the tests play. */
final class Play {
	private Play() {
	}

	static Game game(String... lines) {
		Game game = new Game(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
			}
		}));
		for (String line : lines)
			game.run(line);
		return game;
	}

	static double data(Entity entity, String key) {
		return entity.getPersistentData().func_74769_h(key);
	}

	static long count(Game game, String prefix) {
		return game.world.events.stream().filter(e -> e.startsWith(prefix)).count();
	}
}
