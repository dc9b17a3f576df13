/*
 * Renders a scripted Game to text and checks the lines. It first checks each mod entity's
 * renderer, render types, textures and model parts. It then checks the player model's pose, which
 * depends on the persistent breathes value and the counters cnt1, cnt2 and cnt3. The render helper
 * writes those four values straight into persistent data without ticking, so a pose can be checked
 * at any counter value. The pose procedures are also called directly on a PlayerModel, to see how
 * repeated calls combine.
 */
package net.mcreator.originalbreath;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.mcreator.originalbreath.procedures.Dragon2Procedure;
import net.mcreator.originalbreath.procedures.Dragon3Procedure;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import standin.Game;

class ClientTest {
	/**
	 * Aligned by index with DEFAULT: DEFAULT[i] is the rotation point of PARTS[i] in the default
	 * pose, where all angles are 0.
	 */
	private static final String[] PARTS = {"head", "body", "right arm", "left arm", "right leg", "left leg"};
	private static final double[][] DEFAULT = {{0, 0, 0}, {0, 0, 0}, {-5, 2, 0}, {5, 2, 0}, {-1.9, 12, 0}, {1.9, 12, 0}};
	/**
	 * Only numbers with a decimal point count; the render prints them with two places.
	 */
	private static final Pattern NUMBER = Pattern.compile("-?\\d+\\.\\d+");

	@Test
	void theRenderersDrawEachModEntityWithItsTextureModelAndLayers() {
		// Entities are numbered in spawn order, #1 to #4; the ten ticks run before the dragon
		// claws spawn, so only the first three have aged.
		Game game = Play.game("spawn originalbreath:entity_triangle 0 0 2", "spawn originalbreath:hikakin_bunbun 3 0 0",
				"spawn originalbreath:hikakin_cola 0 0 -3", "tick 10", "spawn originalbreath:dragon_claws 5 0 5");
		LivingEntity bunbun = (LivingEntity) game.entity("2");
		bunbun.field_70759_as = 50;
		bunbun.field_70761_aq = 20;
		bunbun.field_70125_A = -15;
		List<String> lines = game.render();

		// \S* lets the renderer class name carry any suffix, while the base renderer and layer
		// list must match exactly.
		assertTrue(lines.get(0).matches("#1 originalbreath:entity_triangle: EntityTriangleRenderer\\S* \\(MobRenderer\\) "
				+ "layers \\[EntityTriangleRenderer\\$GlowingLayer\\]"), lines.get(0));
		// age 10 turns the frames by 0.5 radians
		String frame1 = "    part with 9 boxes, point (0.00, 4.30, 0.00) angles (28.65, 0.00, 0.00)";
		String frame2 = "    part with 9 boxes, point (0.00, 4.30, 0.00) angles (0.00, 0.00, 28.65)";
		// The triangle is drawn twice, once as a cutout with the clear texture and once as an eyes
		// layer with its own texture. Each pass lists both 9-box frames, so 18 boxes per pass.
		assertEquals(Arrays.asList("  entity_cutout_no_cull originalbreath:textures/clear.png (64x64): 18 boxes", frame1, frame2,
				"  eyes originalbreath:textures/entity_triangle.png (128x128): 18 boxes", frame1, frame2), lines.subList(1, 7));
		assertTrue(lines.get(7).matches("#2 originalbreath:hikakin_bunbun: HikakinBunBunRenderer\\S* \\(MobRenderer\\) layers \\[\\]"), lines.get(7));
		// the head follows the head yaw (50 - 20) and the pitch
		assertEquals(Arrays.asList("  entity_cutout_no_cull originalbreath:textures/hikakin_bunbun.png (256x256): 116 boxes",
				"    part with 59 boxes, point (0.00, 11.08, 0.00) angles (-15.00, 30.00, 0.00)",
				"    part with 57 boxes, point (0.00, 10.24, 0.00) angles (0.00, 0.00, 0.00)"), lines.subList(8, 11));
		assertTrue(lines.get(11).matches("#3 originalbreath:hikakin_cola: HikakinColaRenderer\\S* \\(BipedRenderer\\) layers \\[BipedArmorLayer\\]"),
				lines.get(11));
		assertEquals("  entity_cutout_no_cull originalbreath:textures/clear.png (64x64): 6 boxes", lines.get(12));
		assertEquals("    part with 1 boxes, point (-5.00, 2.00, 0.00) angles (0.00, 0.00, 0.00)", lines.get(15));
		assertTrue(lines.get(19).matches("#4 originalbreath:dragon_claws: DragonClawsRenderer\\S* \\(BipedRenderer\\) layers \\[\\]"), lines.get(19));
		assertEquals("  entity_cutout_no_cull originalbreath:textures/clear.png (64x64): 6 boxes", lines.get(20));
		assertEquals("player pose:", lines.get(27));
	}

	@Test
	void eachTechniquePosesThePlayerWhileItRunsAndNoTechniqueLeavesTheDefaultPose() {
		// A fresh game has breathes 0, so every part is at its default.
		assertDefault(Play.game().render());

		// Ice 5 after one tick: cnt1 1
		List<String> lines = Play.game("give originalbreath:nichirinsword_ice", "use", "tick").render();
		assertPart(lines, "right arm", -5, 2, 0, -19.5, -3.75, 3);
		assertPart(lines, "left arm", 5, 2, 0, -19.5, 3.75, -3);
		assertPart(lines, "body", 0, 0, 0, 0, 0, 0);

		// Blood swing, weak form 0, after one tick: cnt1 1
		lines = Play.game("give originalbreath:nichirinsword_blood", "swing", "tick").render();
		assertPart(lines, "right arm", -5, 2, 0, -143, 0, -45);
		assertPart(lines, "left arm", 5, 2, 0, 0, 0, -4.5);

		// Dragon 1 after one tick: cnt1 1, cnt3 0
		lines = Play.game("give originalbreath:nichirinsword_dragon", "use", "tick").render();
		assertPart(lines, "right arm", -5, 2, 0, -26, -5, 4);
		assertPart(lines, "left arm", 5, 2, 0, -26, 5, -4);

		// Dragon 2 after one tick: cnt1 1, weight 0.25
		lines = Play.game("give originalbreath:nichirinsword_dragon", "key change_breath", "key change_breath", "use", "tick").render();
		assertPart(lines, "head", 0, 0.75, -1.75, 0, 0, 0);
		assertPart(lines, "body", 0, 0.75, -1.5, 8.75, -8.75, -5);
		assertPart(lines, "right arm", -4.75, 3, -2.25, -12.5, -5.625, 2.5);
		assertPart(lines, "left arm", 4.5, 2.25, -0.25, 11.25, -5.625, -11.25);
		assertPart(lines, "right leg", -1.9, 12.125, -0.5, -7.5, -3.75, 0);
		assertPart(lines, "left leg", 1.9, 12.25, 0.25, 10, -3.75, 0);

		// Death 1 (3300) and Dragon 3 (3502) just after use, with the counters moved on by hand
		Game game = Play.game("give originalbreath:nichirinsword_death", "use");
		assertEquals(3300, Play.data(game.player, "breathes"));
		// Counters are set by hand instead of ticking, because neither 3300 nor 3502 has a branch
		// in the tick procedure, so a tick would reset them to 0.
		game.player.getPersistentData().func_74780_a("cnt1", 5);
		lines = game.render();
		assertPart(lines, "right arm", -5, 2, 0, -150, -45, 45);
		assertPart(lines, "left arm", 5, 2, 0, -125, 45, -45);

		game = Play.game("give originalbreath:nichirinsword_dragon", "key change_breath", "key change_breath", "key change_breath", "use");
		assertEquals(3502, Play.data(game.player, "breathes"));
		game.player.getPersistentData().func_74780_a("cnt1", 4);
		lines = game.render();
		assertPart(lines, "head", 0, 0, 0, 0, 0, 108);
		assertPart(lines, "right leg", 0.5, -2.4, 0, 0, 0, 117);
	}

	@Test
	void aPoseAppliesOnlyAtItsExactBreathesValue() {
		Game game = Play.game();
		// Neighbours of every posed value, plus 3104.5, all give the default pose even with every
		// counter at 9.
		for (double breathes : new double[]{3103, 3105, 3299, 3301, 3449, 3451, 3499, 3503, 3104.5})
			assertDefault(render(game, breathes, 9, 9, 9));
	}

	@Test
	void theWeightsRampWithTheirCountersAndStopAtOne() {
		Game game = Play.game();
		// Death 1: cnt1 * 0.2 and cnt2 * 0.25
		assertPart(render(game, 3300, 3, 2, 0), "right arm", -5, 2, 0, -5, -4.5, 39.5);
		assertPart(render(game, 3300, 3, 2, 0), "left arm", 5, 2, 0, -2.5, 4.5, -39.5);
		// At 9, both weights would exceed 1 (1.8 and 2.25), and the pose matches the full one.
		assertPart(render(game, 3300, 9, 9, 0), "right arm", -5, 2, 0, 20, 0, 70);
		// Dragon 1: the second weight follows cnt3, not cnt2
		List<String> lines = render(game, 3500, 3, 4, 2);
		assertPart(lines, "right arm", -5, 4.5, 0, -4.5, -11.5, -10.5);
		assertPart(lines, "body", 0, 2.5, 0, 22.5, 0, 0);
		// With cnt2 at 0 and cnt3 at 9, the full pose is reached, showing that cnt2 plays no part.
		lines = render(game, 3500, 9, 0, 9);
		assertPart(lines, "right arm", -5, 7, 0, 17, -18, -25);
		assertPart(lines, "right leg", -1.9, 12, 8, 0, 0, 0);
		// Ice 5: cnt1 * 0.15, then (cnt1 - 10) * 0.1
		lines = render(game, 3104, 15, 0, 0);
		assertPart(lines, "right arm", -5, 4.5, 0, -56.5, -21.5, -2.5);
		assertPart(lines, "left leg", 1.9, 12, 4, 0, 0, 0);
		assertPart(render(game, 3104, 30, 0, 0), "left arm", 5, 7, 0, 17, 18, 25);
		// Dragon 2: cnt1 * 0.25
		assertPart(render(game, 3501, 2, 0, 0), "right arm", -4.5, 4, -4.5, -25, -11.25, 5);
		// cnt1 8 gives weight 2, capped at 1, moving the right arm from (-5, 2, 0) to (-4, 6, -9);
		// cnt1 2 at weight 0.5 gets half that offset, (-4.5, 4, -4.5).
		assertPart(render(game, 3501, 8, 0, 0), "right arm", -4, 6, -9, -50, -22.5, 10);
		// Blood swing: cnt1 * 0.2
		assertPart(render(game, 3450, 3, 0, 0), "right arm", -5, 2, 0, -74, 0, -45);
		assertPart(render(game, 3450, 9, 0, 0), "right arm", -5, 2, 0, -5, 0, -45);
	}

	@Test
	void theProceduresReplaceAnglesButAddToRotationPoints() {
		Game game = Play.game();
		// At weight 1, each call adds the right arm's offset (1, 4, -9) once more, giving (-3, 10,
		// -18), while its angles equal a single call's. The head angles stay at the 30 degrees set
		// up, since this procedure leaves them untouched.
		checkTwiceOnATiltedModel(game, 3501, 4, model -> Dragon2Procedure.executeProcedure(deps(game, model)), m -> {
			assertPart(m.field_178723_h, -3, 10, -18, -50, -22.5, 10);
			assertPart(m.field_178721_j, -1.9, 13, -4, -30, -15, 0);
			assertPart(m.field_78116_c, 0, 6, -14, 30, 30, 30);
		});
		// Dragon 3 at cnt1 4 moves the right arm by (6, -2.4, 0) per call, so two calls reach (7,
		// -2.8, 0); only the z angle is replaced, leaving x and y at 30.
		checkTwiceOnATiltedModel(game, 3502, 4, model -> Dragon3Procedure.executeProcedure(deps(game, model)), m -> {
			assertPart(m.field_178723_h, 7, -2.8, 0, 30, 30, 108);
			assertPart(m.field_178721_j, 2.9, -16.8, 0, 0, 0, 117);
		});
	}

	@Test
	void dragon3SpinsInTwoPhasesSplitAtCnt1Five() {
		Game game = Play.game();
		// The angle grows 27 degrees per cnt1 step through 5 (108 at 4, 135 at 5), then jumps to
		// 207 at 6.
		List<String> lines = render(game, 3502, 4, 0, 0);
		assertPart(lines, "body", 0, 0, 0, 0, 0, 108);
		assertPart(lines, "right arm", 1, -0.4, 0, 0, 0, 108);
		assertPart(lines, "left arm", -1, -0.4, 0, 0, 0, 108);
		assertPart(lines, "left leg", -0.5, -2.4, 0, 0, 0, 99);
		assertPart(render(game, 3502, 5, 0, 0), "head", 0, 0, 0, 0, 0, 135);
		lines = render(game, 3502, 6, 0, 0);
		assertPart(lines, "head", 0, 0, 0, 0, 0, 207);
		assertPart(lines, "right arm", 3.5, -1.4, 0, 0, 0, 207);
		assertPart(lines, "right leg", 1.5, -8.4, 0, 0, 0, 219.75);
		assertPart(lines, "left leg", -1.5, -8.4, 0, 0, 0, 194.25);
		// By cnt1 20, these parts are back at their default points with a full 360-degree turn.
		lines = render(game, 3502, 20, 0, 0);
		assertPart(lines, "left arm", 5, 2, 0, 0, 0, 360);
		assertPart(lines, "right leg", -1.9, 12, 0, 0, 0, 360);
	}

	@Test
	void theBloodSwingPoseFollowsItsThreeWeakAttackForms() {
		Game game = Play.game();
		double[][][] forms = {{{-5, 0, -45}, {0, 0, -22.5}}, {{0, 0, 22.5}, {-5, 0, 45}}, {{20, 0, 70}, {20, 0, -70}}};
		for (int form = 0; form < 3; form++) {
			game.player.getPersistentData().func_74780_a("weak_attack_form", form);
			// cnt1 5 brings the weight to 1, so each form's full arm angles are compared.
			List<String> lines = render(game, 3450, 5, 0, 0);
			double[] right = forms[form][0], left = forms[form][1];
			assertPart(lines, "right arm", -5, 2, 0, right[0], right[1], right[2]);
			assertPart(lines, "left arm", 5, 2, 0, left[0], left[1], left[2]);
		}
	}

	private static List<String> render(Game game, double breathes, double cnt1, double cnt2, double cnt3) {
		// All four values are overwritten on every call, so one game can be reused across renders.
		game.player.getPersistentData().func_74780_a("breathes", breathes);
		game.player.getPersistentData().func_74780_a("cnt1", cnt1);
		game.player.getPersistentData().func_74780_a("cnt2", cnt2);
		game.player.getPersistentData().func_74780_a("cnt3", cnt3);
		return game.render();
	}

	/** Runs a procedure twice on a player model whose every angle starts at 30 degrees. */
	private static void checkTwiceOnATiltedModel(Game game, double breathes, double cnt1, Consumer<PlayerModel<LivingEntity>> procedure,
			Consumer<PlayerModel<LivingEntity>> check) {
		game.player.getPersistentData().func_74780_a("breathes", breathes);
		game.player.getPersistentData().func_74780_a("cnt1", cnt1);
		// A new model starts at the default rotation points, so the doubled offsets can be read
		// straight off it.
		PlayerModel<LivingEntity> model = new PlayerModel<>(0, false);
		for (ModelRenderer part : new ModelRenderer[]{model.field_78116_c, model.field_78115_e, model.field_178723_h, model.field_178724_i,
				model.field_178721_j, model.field_178722_k})
			part.field_78795_f = part.field_78796_g = part.field_78808_h = (float) Math.toRadians(30);
		// Two calls separate replacing from adding: a replaced angle ends as after one call, while
		// an added point offset ends doubled.
		procedure.accept(model);
		procedure.accept(model);
		check.accept(model);
	}

	private static Map<String, Object> deps(Game game, PlayerModel<LivingEntity> model) {
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", game.player);
		deps.put("playerModel", model);
		return deps;
	}

	private static void assertDefault(List<String> lines) {
		for (int i = 0; i < PARTS.length; i++)
			assertPart(lines, PARTS[i], DEFAULT[i][0], DEFAULT[i][1], DEFAULT[i][2], 0, 0, 0);
	}

	/** The part's rotation point, then its angles in degrees, as the render prints them. */
	private static void assertPart(List<String> lines, String part, double... expected) {
		// Only the first line starting with the part name is read, and a missing line fails the
		// test.
		String line = lines.stream().filter(l -> l.startsWith("  " + part + " point")).findFirst().orElseThrow(AssertionError::new);
		Matcher m = NUMBER.matcher(line);
		double[] actual = new double[6];
		for (int i = 0; i < 6 && m.find(); i++)
			actual[i] = Double.parseDouble(m.group());
		// 0.006 allows for the two-place rounding of the printed numbers.
		assertArrayEquals(expected, actual, 0.006, line);
	}

	private static void assertPart(ModelRenderer part, double... expected) {
		// The model holds angles in radians; they are compared here in degrees.
		assertArrayEquals(expected, new double[]{part.field_78800_c, part.field_78797_d, part.field_78798_e, Math.toDegrees(part.field_78795_f),
				Math.toDegrees(part.field_78796_g), Math.toDegrees(part.field_78808_h)}, 0.001);
	}
}
