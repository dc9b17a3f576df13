/*
 * Poses the player model for the "breathes" value 3501, blending the pose in as the entity's
 * "cnt1" count rises. The constructor registers the instance on the Forge event bus, so
 * setupPlayerRotations runs on the client after each player model's angles are set up. It packs
 * the entity and model into a map and hands it to executeProcedure. There the map entries are
 * checked, a blend factor is worked out from "cnt1", and six model parts are either shifted from
 * the values the model already set or given new scaled angles. Nothing is stored between calls, so
 * the pose is rebuilt every time the event fires.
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
public class Dragon2Procedure extends OriginalbreathModElements.ModElement {
	public Dragon2Procedure(OriginalbreathModElements instance) {
		super(instance, 57);
		// Registering here is what lets setupPlayerRotations receive events; without it the pose
		// is never applied.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null ends the call silently; only a key that is absent
		// altogether logs the warning. Either way the model is left untouched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure Dragon2!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency playerModel for procedure Dragon2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		// The stored number must equal 3501 exactly; any other value returns without changes and
		// leaves the model as the game posed it.
		if (entity.getPersistentData().func_74769_h("breathes") == 3501) {
			// form rises by 0.25 per unit of cnt1 and is capped at 1: cnt1 0 gives 0, 2 gives 0.5,
			// and 4 or more gives the full pose. A negative cnt1 is not clamped and gives a
			// negative form.
			form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.25, 1);
			// Lines written as "value + n * form" add onto what the model set before this Post
			// event, so they shift the existing pose; at form 0.5 this one moves by -3.5.
			playerModel.field_78116_c.field_78798_e = (float) (playerModel.field_78116_c.field_78798_e + -7 * form);
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 3 * form);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 3 * form);
			playerModel.field_78115_e.field_78798_e = (float) (playerModel.field_78115_e.field_78798_e + -6 * form);
			// Lines built only from Math.toRadians overwrite the model's own angle instead of
			// adding to it; at form 1 this is 35° in radians, about 0.611.
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(35) * form);
			playerModel.field_78115_e.field_78796_g = (float) (Math.toRadians(-35) * form);
			playerModel.field_78115_e.field_78808_h = (float) (Math.toRadians(-20) * form);
			playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 1 * form);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 4 * form);
			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + -9 * form);
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-50) * form);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-22.5) * form);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(10) * form);
			playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c + -2 * form);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 1 * form);
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + -1 * form);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(45) * form);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(-22.5) * form);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(-45) * form);
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + 0.5 * form);
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + -2 * form);
			playerModel.field_178721_j.field_78795_f = (float) (Math.toRadians(-30) * form);
			playerModel.field_178721_j.field_78796_g = (float) (Math.toRadians(-15) * form);
			// This angle is set to 0 outright rather than scaled by form, so it is cleared even
			// while form is still small; field_178722_k gets the same treatment below.
			playerModel.field_178721_j.field_78808_h = 0;
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + 1 * form);
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + 1 * form);
			playerModel.field_178722_k.field_78795_f = (float) (Math.toRadians(40) * form);
			playerModel.field_178722_k.field_78796_g = (float) (Math.toRadians(-15) * form);
			playerModel.field_178722_k.field_78808_h = 0;
		}
	}

	/**
	 * Runs only on the client and, as a Post event, after the model has set its own angles; the
	 * map keys here must match the strings executeProcedure reads.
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
		Dragon2Procedure.executeProcedure(dependencies);
	}
}
