/*
 * Poses the player model on the client while an entity's persistent "breathes" value is exactly
 * 3104. The event handler runs after the model's angles are set up. It packs the entity and model
 * into a map and passes them to executeProcedure. That method turns the persistent "cnt1" counter
 * into two blend weights, then overwrites rotations and adds offsets on several model parts, so
 * the pose follows the counter each frame. The handler only receives events once the constructor
 * has registered this instance on the Forge event bus.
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
public class Ice5Procedure extends OriginalbreathModElements.ModElement {
	/**
	 * Registering here is what makes setupPlayerRotations receive events; without it the procedure
	 * never runs.
	 */
	public Ice5Procedure(OriginalbreathModElements instance) {
		super(instance, 42);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Needs non-null "entity" and "playerModel". A warning is logged only when a key is absent; a
	 * key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure Ice5!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency playerModel for procedure Ice5!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		{
			double form = 0;
			double form2 = 0;
			// This is an exact match on a double, so any other value leaves the model as angle
			// setup left it.
			if (entity.getPersistentData().func_74769_h("breathes") == 3104) {
				// form ramps from 0 to 1 as cnt1 goes from 0 to about 6.7, and is capped at
				// 1. For example, cnt1 = 4 gives 0.6.
				form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.15, 1);
				// form2 stays 0 until cnt1 reaches 10 and reaches 1 at cnt1 = 20. For example,
				// cnt1 = 15 gives 0.5. The arms therefore swing up first and then blend into the
				// second pose.
				form2 = Math.min(Math.max((entity.getPersistentData().func_74769_h("cnt1") - 10) * 0.1, 0), 1);
				// These offsets are added to the current values and scaled by form2, so they
				// contribute nothing until cnt1 passes 10 and a full 5 units at cnt1 of 20 or
				// more.
				playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 5 * form2);
				playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 5 * form2);
				// The rotations are assigned, replacing the angles set earlier. With cnt1 = 4,
				// form is 0.6 and form2 is 0, giving -78 degrees; once cnt1 is 20 or more, both
				// weights are 1 and this becomes -130 + 147 = 17 degrees.
				playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-130) * form + Math.toRadians(147) * form2);
				playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-25) * form + Math.toRadians(7) * form2);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(20) * form + Math.toRadians(-45) * form2);
				// This mirrors the block above: the same offset and first angle, with the other
				// two angles negated.
				playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 5 * form2);
				playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-130) * form + Math.toRadians(147) * form2);
				playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(25) * form + Math.toRadians(-7) * form2);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(-20) * form + Math.toRadians(45) * form2);
				playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 5 * form2);
				// This angle depends on form2 alone, reaching 45 degrees at cnt1 of 20 or more.
				playerModel.field_78115_e.field_78795_f = (float) (Math.toRadians(45) * form2);
				playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + -5 * form2 + 5 * form2);
				// An offset of up to 8 units, reached when form2 is 1.
				playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + 8 * form2);
				playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + -5 * form2 + 5 * form2);
				playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + 8 * form2);
			}
		}
	}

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
