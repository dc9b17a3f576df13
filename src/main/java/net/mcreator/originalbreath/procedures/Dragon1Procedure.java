/*
 * Poses the player model while an entity's persistent "breathes" value is 3500, weighting one pose
 * by its "cnt1" counter and another by its "cnt3" counter. The constructor registers the instance
 * on the Forge event bus so that the client-only handler receives each
 * PlayerModelEvent.SetupAngles.Post. The handler packs the entity and model into a map and calls
 * executeProcedure, which shifts and rotates several model parts after their angles have been set
 * up.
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
public class Dragon1Procedure extends OriginalbreathModElements.ModElement {
	public Dragon1Procedure(OriginalbreathModElements instance) {
		super(instance, 56);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * A missing "entity" or "playerModel" key logs a warning and returns; a key present with a
	 * null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure Dragon1!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency playerModel for procedure Dragon1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if (((entity.getPersistentData().func_74769_h("breathes")) == 3500)) {
			// form reaches full weight at cnt1 5 and form2 at cnt3 4, with no lower clamp on
			// either.
			form = Math.min(((entity.getPersistentData().func_74769_h("cnt1")) * 0.2), 1);
			form2 = Math.min(((entity.getPersistentData().func_74769_h("cnt3")) * 0.25), 1);
			// Position offsets add to the value the part already has instead of replacing it.
			// Example: cnt3 2 gives form2 0.5, so a shift of 2.5.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 5 * form2);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 5 * form2);
			// Rotations replace the earlier values. With both weights at 1 this one is -130 + 147
			// = 17 degrees.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians((-130)) * form + Math.toRadians(147) * form2);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians((-25)) * form + Math.toRadians(7) * form2);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(20) * form + Math.toRadians((-45)) * form2);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 5 * form2);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians((-130)) * form + Math.toRadians(147) * form2);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(25) * form + Math.toRadians((-7)) * form2);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians((-20)) * form + Math.toRadians(45) * form2);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 5 * form2);
			// This rotation depends on form2 alone and reaches 45 degrees at full weight.
			playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(45) * form2);
			// The -5 and +5 form2 terms cancel, so field_78797_d keeps its value here; only
			// field_78798_e moves, by 8 at full weight (4 at form2 0.5). The next part follows the
			// same pattern.
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (-5) * form2 + 5 * form2);
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + 8 * form2);
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (-5) * form2 + 5 * form2);
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + 8 * form2);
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
