/*
 * Poses two parts of the player model while an entity's persistent "breathes" value is 3300,
 * blending two fixed poses weighted by its "cnt1" and "cnt2" counters. The constructor registers
 * the instance on the Forge event bus so that the client-only handler receives each
 * PlayerModelEvent.SetupAngles.Post. The handler packs the entity and model into a map and calls
 * executeProcedure, which writes the rotations after the model's angles have been set up.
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
public class Death1Procedure extends OriginalbreathModElements.ModElement {
	public Death1Procedure(OriginalbreathModElements instance) {
		super(instance, 31);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * A missing "entity" or "playerModel" key logs a warning and returns; a key present with a
	 * null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure Death1!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency playerModel for procedure Death1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		// form reaches full weight at cnt1 5 and form2 at cnt2 4. Neither has a lower clamp, so
		// negative counts give negative weights.
		if (((entity.getPersistentData().func_74769_h("breathes")) == 3300)) {
			form = Math.min(((entity.getPersistentData().func_74769_h("cnt1")) * 0.2), 1);
			form2 = Math.min(((entity.getPersistentData().func_74769_h("cnt2")) * 0.25), 1);
			// Each angle is the weighted sum of the two poses and replaces the earlier value.
			// Example: cnt1 5 and cnt2 0 give -150 degrees (about -2.62 rad); with both weights at
			// 1 it gives -150 + 170 = 20 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians((-150)) * form + Math.toRadians(170) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians((-45)) * form + Math.toRadians(45) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(45) * form + Math.toRadians(25) * form2);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians((-125)) * form + Math.toRadians(145) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(45) * form + Math.toRadians((-45)) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians((-45)) * form + Math.toRadians((-25)) * form2);
		}
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void setupPlayerRotations(PlayerModelEvent.SetupAngles.Post event) {
		// Runs once per SetupAngles.Post event and forwards the event's entity and model
		// unchanged.
		Entity entity = event.getEntity();
		PlayerModel playerModel = event.getModelPlayer();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", playerModel);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
