// Stand-in for Minecraft's CooldownTracker: items a player can't use for a number of ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, Integer> ends = new HashMap<>();
	private int ticks;

	public void func_185145_a(Item item, int ticks) {
		ends.put(item, this.ticks + ticks);
	}

	public boolean func_185141_a(Item item) {
		return remaining(item) > 0;
	}

	public int remaining(Item item) {
		return Math.max(0, ends.getOrDefault(item, 0) - ticks);
	}

	public Map<Item, Integer> cooldowns() {
		Map<Item, Integer> left = new HashMap<>();
		ends.keySet().forEach(item -> left.put(item, remaining(item)));
		left.values().removeIf(t -> t == 0);
		return left;
	}

	/**
	 * Expired entries are never dropped here, unlike Minecraft's tick; cooldowns() filters out
	 * their zero counts.
	 */
	public void tick() {
		ticks++;
	}
}
