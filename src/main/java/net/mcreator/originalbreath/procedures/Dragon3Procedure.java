/*
 * Poses the player model for the "breathes" value 3502 as a full turn of six model parts in two
 * phases, keyed on the entity's "cnt1" count. setupPlayerRotations is registered on the Forge
 * event bus in the constructor. It runs on the client after each player model sets its angles and
 * passes the entity and model through a map to executeProcedure. Up to cnt1 5 the parts turn
 * toward 180° while their offsets grow; after that they turn on from 180° toward 360° while the
 * offsets, now scaled by the remainder form2, shrink back. The pose is rebuilt on every event with
 * no stored state.
 */
package net.mcreator.originalbreath.procedures;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OriginalbreathModElements.ModElement.Tag
public class Dragon3Procedure extends OriginalbreathModElements.ModElement {
	public Dragon3Procedure(OriginalbreathModElements instance) {
		super(instance, 59);
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present but null key returns silently; only an absent key logs the warning before
		// returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure Dragon3!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency playerModel for procedure Dragon3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		// Only the exact value 3502 poses the model, so for a given stored value at most one of
		// this procedure and the 3501 one changes anything.
		if (entity.getPersistentData().func_74769_h("breathes") == 3502) {
			// cnt1 values up to and including 5 take the first phase.
			if (entity.getPersistentData().func_74769_h("cnt1") <= 5) {
				// form grows by 0.15 per unit, so cnt1 2 gives 0.3, which is 54°. At cnt1 5 it is
				// only 0.75, so this phase ends at 135° and its cap of 1 is never reached.
				form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.15, 1);
				playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(180) * form);
				// The +16 and -16 cancel, leaving field_78797_d as the model set it; for
				// field_178723_h and field_178724_i below, 12 - 16 nets to -4 per unit of form.
				playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 16 * form - 16 * form);
				playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 16 * form - 16 * form);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(180) * form);
				// field_178723_h and field_178724_i move in opposite directions on field_78800_c,
				// by 10 each per unit of form.
				playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 10 * form);
				playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 12 * form - 16 * form);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(180) * form);
				playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c - 10 * form);
				playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 12 * form - 16 * form);
				// These two angles are overwritten with 0 rather than scaled, which drops whatever
				// the model had set for them.
				playerModel.field_178721_j.field_78795_f = 0;
				playerModel.field_178721_j.field_78796_g = 0;
				// This part turns by 195° times form, and field_178722_k uses 165° times form, so
				// at form 0.75 they reach 146.25° and 123.75°.
				playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(180) * form + Math.toRadians(15) * form);
				playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + 4 * form);
				// The -8 and -16 add to -24 per unit of form.
				playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d - 8 * form - 16 * form);
				playerModel.field_178722_k.field_78795_f = 0;
				playerModel.field_178722_k.field_78796_g = 0;
				playerModel.field_178722_k.field_78808_h = (float) (Math.toRadians(180) * form - Math.toRadians(15) * form);
				playerModel.field_178722_k.field_78800_c = (float) (playerModel.field_178722_k.field_78800_c - 4 * form);
				playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d - 8 * form - 16 * form);
			} else {
				// The second phase restarts form from cnt1 minus 5: cnt1 6 gives 0.15, which is
				// 207°. The cap of 1 is met from cnt1 12 (7 × 0.15 = 1.05), where the parts
				// complete 360°.
				form = Math.min((entity.getPersistentData().func_74769_h("cnt1") - 5) * 0.15, 1);
				// form2 is the remaining share, so the offsets fade out as the spin completes.
				// At form 1 every offset scaled by it is 0.
				form2 = (1 - form);
				// Each angle here starts from a fixed 180° and adds up to another 180° scaled by
				// form.
				playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * form);
				playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 16 * form2 - 16 * form2);
				playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * form);
				playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 16 * form2 - 16 * form2);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * form);
				// At cnt1 6, form2 is 0.85, so this shift is 8.5; it falls to 0 once form is
				// capped at 1.
				playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 10 * form2);
				playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 12 * form2 - 16 * form2);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(180) + Math.toRadians(180) * form);
				playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c - 10 * form2);
				playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 12 * form2 - 16 * form2);
				playerModel.field_178721_j.field_78795_f = 0;
				playerModel.field_178721_j.field_78796_g = 0;
				// The 15° tilt fades with form2 while the extra 180° grows with form.
				playerModel.field_178721_j.field_78808_h =
						(float) (Math.toRadians(180) + (Math.toRadians(180) * form + Math.toRadians(15) * form2));
				playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + 4 * form2);
				playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d - 8 * form2 - 16 * form2);
				playerModel.field_178722_k.field_78795_f = 0;
				playerModel.field_178722_k.field_78796_g = 0;
				playerModel.field_178722_k.field_78808_h =
						(float) (Math.toRadians(180) + (Math.toRadians(180) * form - Math.toRadians(15) * form2));
				playerModel.field_178722_k.field_78800_c = (float) (playerModel.field_178722_k.field_78800_c - 4 * form2);
				playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d - 8 * form2 - 16 * form2);
			}
		}
	}

	/**
	 * Client-only Post handler; the map keys must match those executeProcedure reads.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void setupPlayerRotations(PlayerModelEvent.SetupAngles.Post event) {
		Entity entity = event.getEntity();
		PlayerModel playerModel = event.getModelPlayer();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", playerModel);
		dependencies.put("event", event);
		Dragon3Procedure.executeProcedure(dependencies);
	}
}
