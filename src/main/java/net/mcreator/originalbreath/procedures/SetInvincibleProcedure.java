/*
 * Gives an entity a random "cnt_life" value and, on a server, runs a data merge command that sets
 * its Invulnerable tag.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.entity.Entity;

@OriginalbreathModElements.ModElement.Tag
public class SetInvincibleProcedure extends OriginalbreathModElements.ModElement {
	public SetInvincibleProcedure(OriginalbreathModElements instance) {
		super(instance, 82);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure SetInvincible!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Math.random is in [0, 1), so the rounded result is a whole number from 0 to 15. The
		// value 15 needs a draw of at least 14.5 and 0 needs one below 0.5, so each end is half as
		// likely as any middle value.
		entity.getPersistentData().func_74780_a("cnt_life", Math.round((Math.random() * 15)));
		// The command runs only off the client and when a server instance exists; the "cnt_life"
		// value above is stored on either side.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"data merge entity @s {Invulnerable:1b}");
		}
	}
}
