/*
 * Overrides the rotations of two player-model parts, field_178723_h and field_178724_i, while the
 * swing driven by BreathesBloodSwingProcedure is running. After each player-model angle setup, the
 * subscribed handler puts the entity and model into a dependency map and passes it to
 * executeProcedure. The procedure acts only while the entity's persistent value breathes is 3450.
 * It picks one of three poses from weak_attack_form and blends from a start angle toward an end
 * angle using cnt1, which the swing procedure increments on each call. The pose ends when that
 * procedure clears breathes.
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
public class BloodWeakProcedure extends OriginalbreathModElements.ModElement {
	/**
	 * Registering on the Forge event bus is what lets setupPlayerRotations receive events; without
	 * it the pose is never applied.
	 */
	public BloodWeakProcedure(OriginalbreathModElements instance) {
		super(instance, 47);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * A key that is missing logs a warning, while a key present but mapped to null returns
	 * silently; in both cases the model is left as it was.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure BloodWeak!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency playerModel for procedure BloodWeak!");
			return;
		}

		Entity entity = (Entity) dependencies.get("entity");

		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		// Only an entity whose persistent breathes equals exactly 3450 is posed; every other value
		// skips all assignments below.
		if (entity.getPersistentData().func_74769_h("breathes") == 3450) {
			form = 1;
			// form2 rises by 0.2 per cnt1 step and is capped at 1: cnt1 0 gives 0, cnt1 2 gives
			// 0.4, and cnt1 5 or more gives 1. form is always 1 here, so each angle works out as
			// start plus end times form2.
			form2 = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.2, 1);
			if (entity.getPersistentData().func_74769_h("weak_attack_form") == 0) {
				// Worked example for form 0: this x rotation is -177.5° at cnt1 0, -108.5° at cnt1
				// 2 and -5° once form2 reaches 1, while the z rotation stays at -45° throughout.
				playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-177.5) * form + Math.toRadians(172.5) * form2);
				playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(0) * form + Math.toRadians(0) * form2);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(-45) * form + Math.toRadians(0) * form2);

				playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(0) * form + Math.toRadians(0) * form2);
				playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(0) * form + Math.toRadians(0) * form2);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(0) * form + Math.toRadians(-22.5) * form2);
			} else if (entity.getPersistentData().func_74769_h("weak_attack_form") == 1.0) {
				// Form 1 mirrors form 0: the ramping part becomes field_178724_i, and the z signs
				// are flipped.
				playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(0) * form + Math.toRadians(0) * form2);
				playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(0) * form + Math.toRadians(0) * form2);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(0) * form + Math.toRadians(22.5) * form2);

				playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-177.5) * form + Math.toRadians(172.5) * form2);
				playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(0) * form + Math.toRadians(0) * form2);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(45) * form + Math.toRadians(0) * form2);
			} else {
				// Any other form value, including 2, moves both parts together with mirrored y and
				// z signs; at form2 1 both end at x 20° and y 0°, with z at 70° and -70°.
				playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-150) * form + Math.toRadians(170) * form2);
				playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-45) * form + Math.toRadians(45) * form2);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(45) * form + Math.toRadians(25) * form2);

				playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-125) * form + Math.toRadians(145) * form2);
				playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(45) * form + Math.toRadians(-45) * form2);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(-45) * form + Math.toRadians(-25) * form2);
			}
		}
	}

	/**
	 * On the client only; each call replaces whatever rotation these parts held when the event
	 * fired.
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
		executeProcedure(dependencies);
	}
}
