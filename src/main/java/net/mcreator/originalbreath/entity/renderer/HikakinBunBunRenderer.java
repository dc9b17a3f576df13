/*
 * Draws a custom mob on the client. A handler tied to the model registry event tells the rendering
 * registry to build a MobRenderer for the entity type in HikakinBunBunEntity.entity, pairing a new
 * Modelhikakin_bunbun with one fixed texture path. The model's constructor builds the whole shape
 * once as two trees of ModelRenderer parts, rooted at head and body; each node gets a pivot, an
 * optional rotation through setRotationAngle and a list of boxes. At draw time func_225598_a_
 * walks only the two roots. Each frame, func_225597_a_ turns the head tree from yaw and pitch in
 * degrees, while the body tree keeps the angles fixed at construction.
 */
package net.mcreator.originalbreath.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.originalbreath.entity.HikakinBunBunEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Holds no state of its own and only groups the handler and the model; the annotation limits it to
 * the client distribution, where the rendering classes it uses exist.
 */
@OnlyIn(Dist.CLIENT)
public class HikakinBunBunRenderer {

	/**
	 * Has no fields; its whole job is the single event listener below.
	 */
	public static class ModelRegisterHandler {

		/**
		 * Because registerModels is an instance method rather than static, Forge calls it only on
		 * an instance of this class that has been registered with the event bus. It reads
		 * HikakinBunBunEntity.entity when the event fires, so that field must already hold the
		 * entity type by then.
		 */
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory run when the renderer is created for the given manager, and
			// it builds its own new Modelhikakin_bunbun each time. The third MobRenderer argument,
			// 0, is the shadow size, so no shadow is drawn under the mob.
			RenderingRegistry.registerEntityRenderingHandler(HikakinBunBunEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelhikakin_bunbun(), 0) {
						// The anonymous subclass overrides the texture lookup and ignores its
						// entity argument, so every instance of this mob is drawn with the same
						// image.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The text before the colon is the resource namespace, so this
							// resolves to assets/originalbreath/textures/hikakin_bunbun.png; a new
							// ResourceLocation is built on every call.
							return new ResourceLocation("originalbreath:textures/hikakin_bunbun.png");
						}
					});
		}
	}

	/**
	 * Typed to plain Entity, so nothing in it depends on entity state beyond the yaw and pitch
	 * handed to func_225597_a_. Sides are built as mirrored pairs throughout: one part's box x
	 * starts map to its partner's by x' = -x - width, its pivot x and its y and z angles change
	 * sign, and the final box flag switches to true on the mirrored side.
	 */
	public static class Modelhikakin_bunbun extends EntityModel<Entity> {
		/**
		 * Every field is final and assigned once in the constructor. Only head and body are drawn
		 * directly; every other part reaches the screen through the chain of func_78792_a links
		 * that starts at one of those two roots.
		 */
		private final ModelRenderer head;
		private final ModelRenderer bone10;
		private final ModelRenderer head_r1;
		private final ModelRenderer bone11;
		private final ModelRenderer head_r2;
		private final ModelRenderer bone8;
		private final ModelRenderer bone2;
		private final ModelRenderer head_r3;
		private final ModelRenderer bone7;
		private final ModelRenderer head_r4;
		private final ModelRenderer bone9;
		private final ModelRenderer bone;
		private final ModelRenderer head_r5;
		private final ModelRenderer head_r6;
		private final ModelRenderer bone6;
		private final ModelRenderer head_r7;
		private final ModelRenderer head_r8;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer head_r9;
		private final ModelRenderer head_r10;
		private final ModelRenderer head_r11;
		private final ModelRenderer head_r12;
		private final ModelRenderer head_r13;
		private final ModelRenderer head_r14;
		private final ModelRenderer head_r15;
		private final ModelRenderer head_r16;
		private final ModelRenderer head_r17;
		private final ModelRenderer head_r18;
		private final ModelRenderer head_r19;
		private final ModelRenderer head_r20;
		private final ModelRenderer bone5;
		private final ModelRenderer head_r21;
		private final ModelRenderer head_r22;
		private final ModelRenderer head_r23;
		private final ModelRenderer head_r24;
		private final ModelRenderer head_r25;
		private final ModelRenderer head_r26;
		private final ModelRenderer head_r27;
		private final ModelRenderer head_r28;
		private final ModelRenderer head_r29;
		private final ModelRenderer head_r30;
		private final ModelRenderer head_r31;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer body_r3;
		private final ModelRenderer bone31;
		private final ModelRenderer bone31_r1;
		private final ModelRenderer bone31_r2;
		private final ModelRenderer bone13;
		private final ModelRenderer body_r4;
		private final ModelRenderer bone20;
		private final ModelRenderer body_r5;
		private final ModelRenderer bone21;
		private final ModelRenderer body_r6;
		private final ModelRenderer bone14;
		private final ModelRenderer body_r7;
		private final ModelRenderer bone19;
		private final ModelRenderer body_r8;
		private final ModelRenderer bone15;
		private final ModelRenderer body_r9;
		private final ModelRenderer bone16;
		private final ModelRenderer body_r10;
		private final ModelRenderer bone17;
		private final ModelRenderer body_r11;
		private final ModelRenderer bone18;
		private final ModelRenderer bone22;
		private final ModelRenderer body_r12;
		private final ModelRenderer bone23;
		private final ModelRenderer body_r13;
		private final ModelRenderer bone24;
		private final ModelRenderer body_r14;
		private final ModelRenderer bone25;
		private final ModelRenderer body_r15;
		private final ModelRenderer bone26;
		private final ModelRenderer body_r16;
		private final ModelRenderer bone27;
		private final ModelRenderer body_r17;
		private final ModelRenderer bone28;
		private final ModelRenderer body_r18;
		private final ModelRenderer bone29;
		private final ModelRenderer body_r19;
		private final ModelRenderer bone30;
		private final ModelRenderer bone12;
		private final ModelRenderer body_r20;

		public Modelhikakin_bunbun() {
			// These are assigned before the first new ModelRenderer(this), because each part is
			// built against this model and reads both values when it is created. The largest
			// offset pairs passed to func_78784_a below, 241 and 250, stay inside 256.
			field_78090_t = 256;
			field_78089_u = 256;

			// head is one of the two roots and is never passed to setRotationAngle, so the only
			// angles it ever gets are the yaw and pitch that func_225597_a_ writes each frame
			// about its pivot at y 11.08.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 11.08F, 0.0F);
			// The five boxes share the x and z start of -4 and differ in y start and in the
			// seventh value, which grows a box on every side when positive and shrinks it when
			// negative. For example, 0.96 on an 8-wide box gives 8 + 2 × 0.96 = 9.92. The first
			// box has zero depth, so it is a flat panel.
			head.func_78784_a(201, 215).func_228303_a_(-4.0F, -8.48F, -4.8F, 8.0F, 3.0F, 0.0F, 0.8F, false);
			head.func_78784_a(60, 36).func_228303_a_(-4.0F, -7.68F, -4.0F, 8.0F, 7.0F, 8.0F, 0.96F, false);
			head.func_78784_a(214, 36).func_228303_a_(-4.0F, -9.12F, -4.0F, 8.0F, 7.0F, 8.0F, 0.32F, false);
			head.func_78784_a(216, 27).func_228303_a_(-4.0F, -10.4F, -4.0F, 8.0F, 7.0F, 8.0F, -0.16F, false);
			head.func_78784_a(32, 76).func_228303_a_(-4.0F, -4.04F, -4.0F, 8.0F, 4.0F, 8.0F, 0.8F, false);

			// bone10 and bone11 are the same construct placed 4.16 apart in x (-13.1841 against
			// -17.3441), with different texture offsets. Pivot y 17.5896 plus box y -27.3496 puts
			// their boxes at about -9.76 from the head pivot, near the top of the head boxes.
			// Their sizes are zero or one unit, so most of their extent comes from the seventh
			// value.
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(-13.1841F, 17.5896F, 0.0F);
			head.func_78792_a(bone10);
			bone10.func_78784_a(210, 33).func_228303_a_(15.1041F, -27.3496F, -4.0F, 0.0F, 1.0F, 0.0F, 0.64F, false);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			bone10.func_78792_a(head_r1);
			// 0.4363 radians is about 25 degrees (0.4363 × 57.295776 ≈ 25.0). head_r1 sits at
			// bone10's origin, so both of its boxes turn about bone10's pivot.
			setRotationAngle(head_r1, 0.0F, 0.0F, 0.4363F);
			head_r1.func_78784_a(210, 33).func_228303_a_(1.92F, -33.72F, -4.0F, 0.0F, 0.0F, 0.0F, 0.64F, false);
			head_r1.func_78784_a(210, 33).func_228303_a_(1.92F, -33.12F, -4.0F, 0.0F, 1.0F, 0.0F, 0.8F, false);

			// Both this copy and bone10 carry the same +0.4363 tilt, so they lean the same way
			// rather than mirroring each other.
			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(-17.3441F, 17.5896F, 0.0F);
			head.func_78792_a(bone11);
			bone11.func_78784_a(200, 23).func_228303_a_(15.1041F, -27.3496F, -4.0F, 0.0F, 1.0F, 0.0F, 0.64F, false);

			head_r2 = new ModelRenderer(this);
			head_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			bone11.func_78792_a(head_r2);
			setRotationAngle(head_r2, 0.0F, 0.0F, 0.4363F);
			head_r2.func_78784_a(200, 23).func_228303_a_(1.92F, -33.72F, -4.0F, 0.0F, 0.0F, 0.0F, 0.64F, false);
			head_r2.func_78784_a(200, 23).func_228303_a_(1.92F, -33.12F, -4.0F, 0.0F, 1.0F, 0.0F, 0.8F, false);

			// bone8 holds no boxes and only groups bone2 and bone7, so moving its pivot (-6.08,
			// 24.92) shifts both together.
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-6.08F, 24.92F, 0.0F);
			head.func_78792_a(bone8);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(12.0F, 0.64F, 0.0F);
			bone8.func_78792_a(bone2);
			// bone2 and its child head_r3 carry opposite z angles (-0.2182 and 0.2182) about the
			// same point, since head_r3 sits at bone2's origin. The two cancel, so as built the
			// boxes are untilted and only offset by bone2's pivot of (12, 0.64). Changing either
			// angle alone tilts them.
			setRotationAngle(bone2, 0.0F, 0.0F, -0.2182F);

			head_r3 = new ModelRenderer(this);
			head_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(head_r3);
			setRotationAngle(head_r3, 0.0F, 0.0F, 0.2182F);
			// Three 4×3×1 boxes are stacked at y -27.32, -28.12 and -29.4. The middle one is grown
			// by 0.32 on every side, making it 4.64 × 3.64 × 1.64.
			head_r3.func_78784_a(0, 4).func_228303_a_(-4.32F, -27.32F, -1.6F, 4.0F, 3.0F, 1.0F, 0.0F, false);
			head_r3.func_78784_a(0, 4).func_228303_a_(-3.68F, -28.12F, -1.6F, 4.0F, 3.0F, 1.0F, 0.32F, false);
			head_r3.func_78784_a(4, 15).func_228303_a_(-3.68F, -29.4F, -1.6F, 4.0F, 3.0F, 1.0F, 0.0F, false);

			// bone7 reverses bone2's signs, +0.2182 on the group and -0.2182 on head_r4, which
			// again cancel. It sits at bone8's origin, 12 units from bone2 in x.
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone8.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.2182F);

			head_r4 = new ModelRenderer(this);
			head_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone7.func_78792_a(head_r4);
			setRotationAngle(head_r4, 0.0F, 0.0F, -0.2182F);
			// The x starts follow x' = -x - width from head_r3: -4.32 with width 4 gives 0.32, and
			// -3.68 gives -0.32.
			head_r4.func_78784_a(8, 2).func_228303_a_(0.32F, -27.32F, -1.6F, 4.0F, 3.0F, 1.0F, 0.0F, true);
			head_r4.func_78784_a(8, 2).func_228303_a_(-0.32F, -28.12F, -1.6F, 4.0F, 3.0F, 1.0F, 0.32F, true);
			head_r4.func_78784_a(8, 2).func_228303_a_(-0.32F, -29.4F, -1.6F, 4.0F, 3.0F, 1.0F, 0.0F, true);

			// bone9 is another group without boxes, holding bone and bone6, which lean by -0.0436
			// and +0.0436 (about 2.5 degrees each).
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-2.4059F, -5.1007F, 0.16F);
			head.func_78792_a(bone9);

			bone = new ModelRenderer(this);
			// bone's z pivot of -5.1333 is undone by the +5.1333 z offset of head_r5 and head_r6,
			// so their boxes sit back on bone9's z plane.
			bone.func_78793_a(5.9206F, -1.4815F, -5.1333F);
			bone9.func_78792_a(bone);
			setRotationAngle(bone, 0.0F, 0.0F, -0.0436F);

			head_r5 = new ModelRenderer(this);
			head_r5.func_78793_a(-1.2426F, 1.3553F, 5.1333F);
			bone.func_78792_a(head_r5);
			setRotationAngle(head_r5, 0.0F, 0.0F, 0.48F);
			// A seventh value of -3.68 shrinks an 8-unit box to 8 - 2 × 3.68 = 0.64 on each axis,
			// so these pieces are far smaller than their stated size; the second box uses -3.84,
			// which gives 0.32.
			head_r5.func_78784_a(207, 28).func_228303_a_(-3.2F, -5.92F, -9.12F, 8.0F, 8.0F, 8.0F, -3.68F, false);
			head_r5.func_78784_a(207, 28).func_228303_a_(-2.72F, -5.92F, -9.16F, 8.0F, 8.0F, 8.0F, -3.84F, false);

			head_r6 = new ModelRenderer(this);
			head_r6.func_78793_a(-2.1767F, 1.5342F, 5.1333F);
			bone.func_78792_a(head_r6);
			setRotationAngle(head_r6, 0.0F, 0.0F, 0.1309F);
			// With width 10 and -3.68 the box is 10 - 7.36 = 2.64 wide but only 0.64 tall and
			// deep.
			head_r6.func_78784_a(207, 28).func_228303_a_(-4.2F, -5.92F, -9.12F, 10.0F, 8.0F, 8.0F, -3.68F, false);

			// bone6 mirrors bone: its +0.0436 angle answers bone's -0.0436, and its children
			// negate the angles (-0.48, -0.1309) and pivot x values (1.2426, 2.1767) of head_r5
			// and head_r6. Its z pivot of -5.0667 is cancelled by the children's +5.0667.
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-1.1088F, -1.4815F, -5.0667F);
			bone9.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.0436F);

			head_r7 = new ModelRenderer(this);
			head_r7.func_78793_a(1.2426F, 1.3553F, 5.0667F);
			bone6.func_78792_a(head_r7);
			setRotationAngle(head_r7, 0.0F, 0.0F, -0.48F);
			// The x starts mirror head_r5 by x' = -x - width: -3.2 with width 8 gives -4.8, and
			// -2.72 gives -5.28.
			head_r7.func_78784_a(207, 28).func_228303_a_(-5.28F, -5.92F, -9.26F, 8.0F, 8.0F, 8.0F, -3.84F, false);
			head_r7.func_78784_a(207, 28).func_228303_a_(-4.8F, -5.92F, -9.12F, 8.0F, 8.0F, 8.0F, -3.68F, false);

			head_r8 = new ModelRenderer(this);
			head_r8.func_78793_a(2.1767F, 1.5342F, 5.0667F);
			bone6.func_78792_a(head_r8);
			setRotationAngle(head_r8, 0.0F, 0.0F, -0.1309F);
			// -4.2 with width 10 maps to 4.2 - 10 = -5.8, matching head_r6.
			head_r8.func_78784_a(207, 28).func_228303_a_(-5.8F, -5.92F, -9.12F, 10.0F, 8.0F, 8.0F, -3.68F, false);

			// bone3 sits at y 24.2353 under head and its boxes start at y -32.7395, so they land
			// about 8.5 units from the head pivot (24.2353 - 32.7395 = -8.5042), near the top of
			// the head boxes. Each 6-unit cube is shrunk by 2.72 on every side to 6 - 5.44 = 0.56.
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-0.6596F, 24.2353F, 0.0F);
			head.func_78792_a(bone3);
			bone3.func_78784_a(24, 116).func_228303_a_(-2.1382F, -32.7395F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);
			bone3.func_78784_a(114, 105).func_228303_a_(-2.5425F, -32.7395F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			// bone4 and bone5 are two mirrored halves built from the same shrunken pieces. bone4
			// sits at bone3's origin and bone5 is shifted 1.3193 in x. For example, bone4's
			// -0.1004 with width 7 becomes -6.8996 under bone5; 7-wide boxes end up 7 - 5.44 =
			// 1.56 wide.
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			bone4.func_78784_a(46, 98).func_228303_a_(-0.1004F, -33.1553F, -8.16F, 7.0F, 6.0F, 6.0F, -2.72F, false);
			bone4.func_78784_a(88, 58).func_228303_a_(0.0388F, -30.3698F, -8.16F, 7.0F, 6.0F, 6.0F, -2.72F, false);
			bone4.func_78784_a(114, 88).func_228303_a_(1.4788F, -30.3698F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);
			bone4.func_78784_a(112, 24).func_228303_a_(1.9588F, -30.3698F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);
			bone4.func_78784_a(90, 123).func_228303_a_(-0.5212F, -30.3698F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r9 = new ModelRenderer(this);
			head_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(head_r9);
			// 0.2618 radians is 15 degrees. head_r9's pivot is zero, so its box at y -33.2 swings
			// about bone4's origin, roughly 33 units away, rather than turning in place.
			setRotationAngle(head_r9, 0.0F, 0.0F, 0.2618F);
			head_r9.func_78784_a(126, 123).func_228303_a_(-6.56F, -33.2F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r10 = new ModelRenderer(this);
			head_r10.func_78793_a(-4.3852F, -28.5097F, 0.0F);
			bone4.func_78792_a(head_r10);
			setRotationAngle(head_r10, 0.0F, 0.0F, -0.1745F);
			// head_r10 and head_r11 differ only slightly in pivot and box y (-3.0795 against
			// -2.5995) and share a -0.1745 tilt (10 degrees). Here the pivot sits next to the
			// boxes, so the tilt turns them nearly in place, unlike head_r9.
			head_r10.func_78784_a(42, 122).func_228303_a_(3.0394F, -3.0795F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r11 = new ModelRenderer(this);
			head_r11.func_78793_a(-4.3713F, -28.4309F, 0.0F);
			bone4.func_78792_a(head_r11);
			setRotationAngle(head_r11, 0.0F, 0.0F, -0.1745F);
			head_r11.func_78784_a(66, 123).func_228303_a_(3.0394F, -2.5995F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r12 = new ModelRenderer(this);
			head_r12.func_78793_a(-3.1293F, -25.1195F, 0.0F);
			bone4.func_78792_a(head_r12);
			// The tilts step along this run: -0.5236 (30 degrees) here, then -1.2217 (70) on
			// head_r13 and -0.9599 (55) on head_r14, each about its own pivot between y -20 and
			// -25.
			setRotationAngle(head_r12, 0.0F, 0.0F, -0.5236F);
			head_r12.func_78784_a(96, 98).func_228303_a_(3.0394F, -3.5995F, -8.16F, 6.0F, 7.0F, 6.0F, -2.72F, false);

			head_r13 = new ModelRenderer(this);
			head_r13.func_78793_a(2.1024F, -20.0388F, 0.0F);
			bone4.func_78792_a(head_r13);
			setRotationAngle(head_r13, 0.0F, 0.0F, -1.2217F);
			head_r13.func_78784_a(112, 12).func_228303_a_(5.5194F, -2.5995F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r14 = new ModelRenderer(this);
			head_r14.func_78793_a(-0.0446F, -20.7309F, 0.0F);
			bone4.func_78792_a(head_r14);
			setRotationAngle(head_r14, 0.0F, 0.0F, -0.9599F);
			head_r14.func_78784_a(0, 124).func_228303_a_(5.5194F, -2.5995F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r15 = new ModelRenderer(this);
			head_r15.func_78793_a(34.8277F, -21.0222F, 0.0F);
			bone4.func_78792_a(head_r15);
			// head_r15 pairs a pivot 34.8277 units out in x with a -1.309 tilt (75 degrees) and a
			// box at y -33.2, about 33 units from that pivot. A change of 0.01 radians in the
			// angle therefore moves the box by roughly 0.33 units.
			setRotationAngle(head_r15, 0.0F, 0.0F, -1.309F);
			head_r15.func_78784_a(90, 70).func_228303_a_(-3.68F, -33.2F, -8.16F, 7.0F, 6.0F, 6.0F, -2.72F, false);

			head_r16 = new ModelRenderer(this);
			head_r16.func_78793_a(-4.0822F, -29.618F, -2.66F);
			bone4.func_78792_a(head_r16);
			// head_r16 is the only node under bone4 tilted about x (-0.1745) rather than z. It
			// holds both boxes of its pair itself, at x -3.5 and 5.9837, with the same texture
			// offset and opposite final flags.
			setRotationAngle(head_r16, -0.1745F, 0.0F, 0.0F);
			head_r16.func_78784_a(220, 239).func_228303_a_(-3.5F, -2.7F, -5.0F, 7.0F, 6.0F, 11.0F, -2.72F, true);
			head_r16.func_78784_a(220, 239).func_228303_a_(5.9837F, -2.7F, -5.0F, 7.0F, 6.0F, 11.0F, -2.72F, false);

			head_r17 = new ModelRenderer(this);
			head_r17.func_78793_a(-2.2409F, -0.6005F, 0.0F);
			bone4.func_78792_a(head_r17);
			// head_r17 to head_r20 place more pieces with 15-degree tilts. head_r18, head_r19 and
			// head_r20 have nearly the same pivot x (6.722, 6.7993, 6.9538) and differ mainly in
			// box x (0.08, 0.56, -0.72), so they form a short overlapping row.
			setRotationAngle(head_r17, 0.0F, 0.0F, 0.2618F);
			head_r17.func_78784_a(92, 18).func_228303_a_(-3.68F, -33.2F, -8.16F, 7.0F, 6.0F, 6.0F, -2.72F, false);

			head_r18 = new ModelRenderer(this);
			head_r18.func_78793_a(6.722F, 0.0207F, 0.0F);
			bone4.func_78792_a(head_r18);
			setRotationAngle(head_r18, 0.0F, 0.0F, -0.2618F);
			head_r18.func_78784_a(127, 43).func_228303_a_(0.08F, -33.2F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r19 = new ModelRenderer(this);
			head_r19.func_78793_a(6.7993F, 0.0F, 0.0F);
			bone4.func_78792_a(head_r19);
			setRotationAngle(head_r19, 0.0F, 0.0F, -0.2618F);
			head_r19.func_78784_a(24, 128).func_228303_a_(0.56F, -33.2F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r20 = new ModelRenderer(this);
			head_r20.func_78793_a(6.9538F, -0.0414F, 0.0F);
			bone4.func_78792_a(head_r20);
			setRotationAngle(head_r20, 0.0F, 0.0F, -0.2618F);
			head_r20.func_78784_a(108, 117).func_228303_a_(-0.72F, -33.2F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(1.3193F, 0.0F, 0.0F);
			bone3.func_78792_a(bone5);
			// The x starts here map from bone4's by x' = -x - width: 0.0388 with width 7 gives
			// -7.0388, and 1.9588 with width 6 gives -7.9588.
			bone5.func_78784_a(26, 88).func_228303_a_(-6.8996F, -33.1553F, -8.16F, 7.0F, 6.0F, 6.0F, -2.72F, false);
			bone5.func_78784_a(58, 86).func_228303_a_(-7.0388F, -30.3698F, -8.16F, 7.0F, 6.0F, 6.0F, -2.72F, false);
			bone5.func_78784_a(42, 110).func_228303_a_(-7.4788F, -30.3698F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);
			bone5.func_78784_a(109, 49).func_228303_a_(-7.9588F, -30.3698F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);
			bone5.func_78784_a(108, 37).func_228303_a_(-5.4788F, -30.3698F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r21 = new ModelRenderer(this);
			head_r21.func_78793_a(0.0F, 0.0F, 0.0F);
			bone5.func_78792_a(head_r21);
			// head_r21 to head_r31 are the counterparts of head_r9 to head_r20, apart from
			// head_r16, with z angles and pivot x values negated. head_r21's box at 0.56 mirrors
			// head_r9's -6.56 with width 6.
			setRotationAngle(head_r21, 0.0F, 0.0F, -0.2618F);
			head_r21.func_78784_a(0, 100).func_228303_a_(0.56F, -33.2F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r22 = new ModelRenderer(this);
			head_r22.func_78793_a(4.3852F, -28.5097F, 0.0F);
			bone5.func_78792_a(head_r22);
			setRotationAngle(head_r22, 0.0F, 0.0F, 0.1745F);
			head_r22.func_78784_a(24, 104).func_228303_a_(-9.0394F, -3.0795F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r23 = new ModelRenderer(this);
			head_r23.func_78793_a(4.3713F, -28.4309F, 0.0F);
			bone5.func_78792_a(head_r23);
			setRotationAngle(head_r23, 0.0F, 0.0F, 0.1745F);
			head_r23.func_78784_a(108, 0).func_228303_a_(-9.0394F, -2.5995F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r24 = new ModelRenderer(this);
			head_r24.func_78793_a(3.1293F, -25.1195F, 0.0F);
			bone5.func_78792_a(head_r24);
			setRotationAngle(head_r24, 0.0F, 0.0F, 0.5236F);
			head_r24.func_78784_a(72, 98).func_228303_a_(-9.0394F, -3.5995F, -8.16F, 6.0F, 7.0F, 6.0F, -2.72F, false);

			head_r25 = new ModelRenderer(this);
			head_r25.func_78793_a(-2.1024F, -20.0388F, 0.0F);
			bone5.func_78792_a(head_r25);
			setRotationAngle(head_r25, 0.0F, 0.0F, 1.2217F);
			head_r25.func_78784_a(110, 64).func_228303_a_(-11.5194F, -2.5995F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r26 = new ModelRenderer(this);
			head_r26.func_78793_a(0.0446F, -20.7309F, 0.0F);
			bone5.func_78792_a(head_r26);
			setRotationAngle(head_r26, 0.0F, 0.0F, 0.9599F);
			head_r26.func_78784_a(110, 76).func_228303_a_(-11.5194F, -2.5995F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r27 = new ModelRenderer(this);
			// This is the negated counterpart of head_r15's far pivot and 75-degree tilt, and its
			// box x of -3.32 mirrors -3.68 with width 7.
			head_r27.func_78793_a(-34.8277F, -21.0222F, 0.0F);
			bone5.func_78792_a(head_r27);
			setRotationAngle(head_r27, 0.0F, 0.0F, 1.309F);
			head_r27.func_78784_a(84, 86).func_228303_a_(-3.32F, -33.2F, -8.16F, 7.0F, 6.0F, 6.0F, -2.72F, false);

			head_r28 = new ModelRenderer(this);
			head_r28.func_78793_a(2.2409F, -0.6005F, 0.0F);
			bone5.func_78792_a(head_r28);
			setRotationAngle(head_r28, 0.0F, 0.0F, -0.2618F);
			head_r28.func_78784_a(0, 88).func_228303_a_(-3.32F, -33.2F, -8.16F, 7.0F, 6.0F, 6.0F, -2.72F, false);

			head_r29 = new ModelRenderer(this);
			head_r29.func_78793_a(-6.722F, 0.0207F, 0.0F);
			bone5.func_78792_a(head_r29);
			setRotationAngle(head_r29, 0.0F, 0.0F, 0.2618F);
			head_r29.func_78784_a(66, 111).func_228303_a_(-6.08F, -33.2F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r30 = new ModelRenderer(this);
			head_r30.func_78793_a(-6.7993F, 0.0F, 0.0F);
			bone5.func_78792_a(head_r30);
			setRotationAngle(head_r30, 0.0F, 0.0F, 0.2618F);
			head_r30.func_78784_a(90, 111).func_228303_a_(-6.56F, -33.2F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			head_r31 = new ModelRenderer(this);
			head_r31.func_78793_a(-6.9538F, -0.0414F, 0.0F);
			bone5.func_78792_a(head_r31);
			setRotationAngle(head_r31, 0.0F, 0.0F, 0.2618F);
			head_r31.func_78784_a(0, 112).func_228303_a_(-5.28F, -33.2F, -8.16F, 6.0F, 6.0F, 6.0F, -2.72F, false);

			body = new ModelRenderer(this);
			// body is the second root. Its angles are set only here, never per frame, so the whole
			// body tree stays fixed relative to the entity while the head turns. The stacked
			// 8-wide boxes vary in y start and grow value; for example, 1.44 makes one 8 + 2.88 =
			// 10.88 wide.
			body.func_78793_a(0.0F, 10.24F, 0.0F);
			body.func_78784_a(84, 8).func_228303_a_(-4.0F, 2.0F, -4.0F, 8.0F, 2.0F, 8.0F, 0.0F, false);
			body.func_78784_a(64, 64).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 4.0F, 8.0F, -1.28F, false);
			body.func_78784_a(0, 76).func_228303_a_(-4.0F, 3.2F, -4.0F, 8.0F, 4.0F, 8.0F, 0.64F, false);
			body.func_78784_a(0, 244).func_228303_a_(-4.0F, 4.64F, -4.0F, 8.0F, 4.0F, 8.0F, 1.12F, false);
			body.func_78784_a(210, 68).func_228303_a_(-4.0F, 6.32F, -3.88F, 8.0F, 4.0F, 8.0F, 1.44F, false);
			// A 2×0×1 box grown by 0.48 becomes 2.96 × 0.96 × 1.96, so a zero size still gives
			// thickness once grown.
			body.func_78784_a(241, 162).func_228303_a_(-1.2F, 4.28F, 4.72F, 2.0F, 0.0F, 1.0F, 0.48F, false);
			body.func_78784_a(76, 236).func_228303_a_(-3.84F, 10.56F, -2.4F, 8.0F, 2.0F, 7.0F, 0.64F, false);
			// These two zero-width boxes at x -1.84 and 1.84 follow x' = -x - width with width 0,
			// so they mirror about the body's centre line. Each grows from its 0.74 value to 1.48
			// × 2.48 × 1.48.
			body.func_78784_a(221, 29).func_228303_a_(-1.84F, 13.56F, 0.6F, 0.0F, 1.0F, 0.0F, 0.74F, false);
			body.func_78784_a(221, 29).func_228303_a_(1.84F, 13.56F, 0.6F, 0.0F, 1.0F, 0.0F, 0.74F, true);
			body.func_78784_a(84, 32).func_228303_a_(-3.84F, 9.44F, -2.72F, 8.0F, 2.0F, 7.0F, 1.12F, false);

			// body_r1, body_r2 and body_r3 share the pivot (0, 24, 0). Their box y starts of
			// -20.48 and -20.96 bring them back to about 3.5 units from body's origin. body_r1 and
			// body_r2 lean by -0.6109 and +0.6109 (35 degrees) about z, body_r3 by 0.48 (about
			// 27.5) about x, and all three boxes have zero height.
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, 0.0F, 0.0F, -0.6109F);
			body_r1.func_78784_a(30, 192).func_228303_a_(4.64F, -20.48F, -5.0F, 4.0F, 0.0F, 10.0F, 0.0F, true);

			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, 0.0F, 0.0F, 0.6109F);
			body_r2.func_78784_a(60, 52).func_228303_a_(-8.32F, -20.48F, -5.0F, 4.0F, 0.0F, 10.0F, 0.0F, false);

			body_r3 = new ModelRenderer(this);
			body_r3.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78792_a(body_r3);
			setRotationAngle(body_r3, 0.48F, 0.0F, 0.0F);
			body_r3.func_78784_a(140, 236).func_228303_a_(-5.0F, -20.96F, 2.4F, 10.0F, 0.0F, 4.0F, 0.0F, false);

			// bone31 has no boxes and holds two 10×15×0 panels that turn -0.3927 and +0.3927 (22.5
			// degrees) about y, using the same texture offset with opposite final flags.
			bone31 = new ModelRenderer(this);
			bone31.func_78793_a(0.16F, 24.0F, 0.0F);
			body.func_78792_a(bone31);

			bone31_r1 = new ModelRenderer(this);
			bone31_r1.func_78793_a(6.12F, -18.54F, 6.2F);
			bone31.func_78792_a(bone31_r1);
			setRotationAngle(bone31_r1, 0.0F, -0.3927F, 0.0F);
			bone31_r1.func_78784_a(105, 174).func_228303_a_(-5.0F, -7.5F, 0.0F, 10.0F, 15.0F, 0.0F, 1.44F, false);

			bone31_r2 = new ModelRenderer(this);
			bone31_r2.func_78793_a(-6.76F, -18.54F, 6.2F);
			bone31.func_78792_a(bone31_r2);
			setRotationAngle(bone31_r2, 0.0F, 0.3927F, 0.0F);
			bone31_r2.func_78784_a(105, 174).func_228303_a_(-5.0F, -7.5F, 0.0F, 10.0F, 15.0F, 0.0F, 1.44F, true);

			// bone13 and bone22 are the two sides of one mirrored cluster. Every node under bone22
			// negates the pivot x and the y and z angles of its bone13 counterpart. For example,
			// body_r4's -7.68 with width 3 becomes 4.68 in body_r12, and -10.24 with width 5
			// becomes 5.24.
			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(3.84F, 24.0F, -4.64F);
			body.func_78792_a(bone13);
			setRotationAngle(bone13, -0.3927F, -0.3491F, 0.0F);

			body_r4 = new ModelRenderer(this);
			body_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone13.func_78792_a(body_r4);
			// 0.5672 radians is about 32.5 degrees about x. The same tilt is repeated on body_r7
			// to body_r11, so the whole row leans together.
			setRotationAngle(body_r4, 0.5672F, 0.0F, 0.0F);
			body_r4.func_78784_a(90, 250).func_228303_a_(-7.68F, -22.32F, 1.24F, 3.0F, 3.0F, 4.0F, -1.12F, false);
			body_r4.func_78784_a(90, 250).func_228303_a_(-10.24F, -22.32F, 2.24F, 5.0F, 3.0F, 3.0F, -0.96F, false);
			body_r4.func_78784_a(90, 250).func_228303_a_(-10.24F, -22.32F, 1.24F, 4.0F, 2.0F, 4.0F, -0.64F, false);

			bone20 = new ModelRenderer(this);
			// bone20's pivot and body_r5's pivot are exact opposites, so they cancel and body_r5
			// turns about bone13's own origin. Giving bone20 an angle would instead swing these
			// boxes about the far point (-14.3941, -17.0453, 11.655).
			bone20.func_78793_a(-14.3941F, -17.0453F, 11.655F);
			bone13.func_78792_a(bone20);

			body_r5 = new ModelRenderer(this);
			body_r5.func_78793_a(14.3941F, 17.0453F, -11.655F);
			bone20.func_78792_a(body_r5);
			setRotationAngle(body_r5, -0.1745F, 0.0F, 0.0F);
			// The middle box, 0×0×2 grown by 1.12, ends up 2.24 × 2.24 × 4.24; the others use 0.96
			// and 0.8.
			body_r5.func_78784_a(233, 239).func_228303_a_(-8.52F, -17.68F, -9.96F, 1.0F, 0.0F, 2.0F, 0.96F, false);
			body_r5.func_78784_a(233, 239).func_228303_a_(-8.0F, -17.68F, -9.96F, 0.0F, 0.0F, 2.0F, 1.12F, false);
			body_r5.func_78784_a(233, 239).func_228303_a_(-8.0F, -18.16F, -9.96F, 0.0F, 1.0F, 2.0F, 0.8F, false);

			bone21 = new ModelRenderer(this);
			bone21.func_78793_a(-11.9941F, -24.8853F, 0.775F);
			bone13.func_78792_a(bone21);
			// bone21's pivot is not cancelled by body_r6's (14.3941, 22.9233, 2.5358), and bone21
			// carries angles on all three axes. Its boxes therefore land away from body_r5's even
			// though their positions and sizes match and only the grow values are smaller.
			setRotationAngle(bone21, 0.4287F, 0.4011F, 0.1766F);

			body_r6 = new ModelRenderer(this);
			body_r6.func_78793_a(14.3941F, 22.9233F, 2.5358F);
			bone21.func_78792_a(body_r6);
			setRotationAngle(body_r6, -0.1745F, 0.0F, 0.0F);
			body_r6.func_78784_a(230, 242).func_228303_a_(-8.52F, -17.68F, -9.96F, 1.0F, 0.0F, 2.0F, 0.8F, false);
			body_r6.func_78784_a(230, 242).func_228303_a_(-8.0F, -17.68F, -9.96F, 0.0F, 0.0F, 2.0F, 0.96F, false);
			body_r6.func_78784_a(230, 242).func_228303_a_(-8.0F, -18.16F, -9.96F, 0.0F, 1.0F, 2.0F, 0.64F, false);

			// bone14 to bone17 step in x by 0.8 (0, 0.8, 1.6, 2.4). Each holds a child with the
			// same tilt and the same two boxes, laying out a row of equal pieces 0.8 apart.
			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.0F, 0.0F, 0.0F);
			bone13.func_78792_a(bone14);

			body_r7 = new ModelRenderer(this);
			body_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone14.func_78792_a(body_r7);
			setRotationAngle(body_r7, 0.5672F, 0.0F, 0.0F);
			body_r7.func_78784_a(90, 250).func_228303_a_(-10.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.64F, false);
			body_r7.func_78784_a(90, 250).func_228303_a_(-10.24F, -20.68F, 2.04F, 2.0F, 2.0F, 2.0F, -0.64F, false);

			bone19 = new ModelRenderer(this);
			// bone19 breaks the row: it sits at (-0.48, -0.48) and its boxes shrink by 0.8 instead
			// of 0.64, so a 2-unit box becomes 0.4 wide rather than 0.72.
			bone19.func_78793_a(-0.48F, -0.48F, 0.0F);
			bone13.func_78792_a(bone19);

			body_r8 = new ModelRenderer(this);
			body_r8.func_78793_a(0.0F, 0.0F, 0.0F);
			bone19.func_78792_a(body_r8);
			setRotationAngle(body_r8, 0.5672F, 0.0F, 0.0F);
			body_r8.func_78784_a(90, 250).func_228303_a_(-10.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.8F, false);
			body_r8.func_78784_a(90, 250).func_228303_a_(-10.24F, -20.68F, 1.68F, 2.0F, 2.0F, 2.0F, -0.8F, false);

			bone15 = new ModelRenderer(this);
			bone15.func_78793_a(0.8F, 0.0F, 0.0F);
			bone13.func_78792_a(bone15);

			body_r9 = new ModelRenderer(this);
			body_r9.func_78793_a(0.0F, 0.0F, 0.0F);
			bone15.func_78792_a(body_r9);
			setRotationAngle(body_r9, 0.5672F, 0.0F, 0.0F);
			body_r9.func_78784_a(90, 250).func_228303_a_(-10.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.64F, false);
			body_r9.func_78784_a(90, 250).func_228303_a_(-10.24F, -20.68F, 2.04F, 2.0F, 2.0F, 2.0F, -0.64F, false);

			bone16 = new ModelRenderer(this);
			bone16.func_78793_a(1.6F, 0.0F, 0.0F);
			bone13.func_78792_a(bone16);

			body_r10 = new ModelRenderer(this);
			body_r10.func_78793_a(0.0F, 0.0F, 0.0F);
			bone16.func_78792_a(body_r10);
			setRotationAngle(body_r10, 0.5672F, 0.0F, 0.0F);
			body_r10.func_78784_a(90, 250).func_228303_a_(-10.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.64F, false);
			body_r10.func_78784_a(90, 250).func_228303_a_(-10.24F, -20.68F, 2.04F, 2.0F, 2.0F, 2.0F, -0.64F, false);

			bone17 = new ModelRenderer(this);
			bone17.func_78793_a(2.4F, 0.0F, 0.0F);
			bone13.func_78792_a(bone17);

			body_r11 = new ModelRenderer(this);
			body_r11.func_78793_a(0.0F, 0.0F, 0.0F);
			bone17.func_78792_a(body_r11);
			setRotationAngle(body_r11, 0.5672F, 0.0F, 0.0F);
			body_r11.func_78784_a(90, 250).func_228303_a_(-10.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.64F, false);
			body_r11.func_78784_a(90, 250).func_228303_a_(-10.24F, -20.68F, 2.04F, 2.0F, 2.0F, 2.0F, -0.64F, false);

			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(-11.2F, 0.0F, -1.28F);
			bone13.func_78792_a(bone18);
			setRotationAngle(bone18, 0.0F, 0.0F, 0.6981F);

			bone22 = new ModelRenderer(this);
			bone22.func_78793_a(-3.84F, 24.0F, -4.64F);
			body.func_78792_a(bone22);
			// Only the x position and the y angle change sign from bone13; the x angle of -0.3927
			// is kept because mirroring across x leaves a rotation about x unchanged.
			setRotationAngle(bone22, -0.3927F, 0.3491F, 0.0F);

			body_r12 = new ModelRenderer(this);
			body_r12.func_78793_a(0.0F, 0.0F, 0.0F);
			bone22.func_78792_a(body_r12);
			setRotationAngle(body_r12, 0.5672F, 0.0F, 0.0F);
			body_r12.func_78784_a(90, 250).func_228303_a_(4.68F, -22.32F, 1.24F, 3.0F, 3.0F, 4.0F, -1.12F, true);
			body_r12.func_78784_a(90, 250).func_228303_a_(5.24F, -22.32F, 2.24F, 5.0F, 3.0F, 3.0F, -0.96F, true);
			body_r12.func_78784_a(90, 250).func_228303_a_(6.24F, -22.32F, 1.24F, 4.0F, 2.0F, 4.0F, -0.64F, true);

			bone23 = new ModelRenderer(this);
			// bone23 and body_r13 cancel their pivots just as bone20 and body_r5 do, with the x
			// signs flipped.
			bone23.func_78793_a(14.3941F, -17.0453F, 11.655F);
			bone22.func_78792_a(bone23);

			body_r13 = new ModelRenderer(this);
			body_r13.func_78793_a(-14.3941F, 17.0453F, -11.655F);
			bone23.func_78792_a(body_r13);
			setRotationAngle(body_r13, -0.1745F, 0.0F, 0.0F);
			body_r13.func_78784_a(233, 239).func_228303_a_(7.52F, -17.68F, -9.96F, 1.0F, 0.0F, 2.0F, 0.96F, true);
			body_r13.func_78784_a(233, 239).func_228303_a_(8.0F, -17.68F, -9.96F, 0.0F, 0.0F, 2.0F, 1.12F, true);
			body_r13.func_78784_a(233, 239).func_228303_a_(8.0F, -18.16F, -9.96F, 0.0F, 1.0F, 2.0F, 0.8F, true);

			bone24 = new ModelRenderer(this);
			bone24.func_78793_a(11.9941F, -24.8853F, 0.775F);
			bone22.func_78792_a(bone24);
			setRotationAngle(bone24, 0.4287F, -0.4011F, -0.1766F);

			body_r14 = new ModelRenderer(this);
			body_r14.func_78793_a(-14.3941F, 22.9233F, 2.5358F);
			bone24.func_78792_a(body_r14);
			setRotationAngle(body_r14, -0.1745F, 0.0F, 0.0F);
			body_r14.func_78784_a(230, 242).func_228303_a_(7.52F, -17.68F, -9.96F, 1.0F, 0.0F, 2.0F, 0.8F, true);
			body_r14.func_78784_a(230, 242).func_228303_a_(8.0F, -17.68F, -9.96F, 0.0F, 0.0F, 2.0F, 0.96F, true);
			body_r14.func_78784_a(230, 242).func_228303_a_(8.0F, -18.16F, -9.96F, 0.0F, 1.0F, 2.0F, 0.64F, true);

			bone25 = new ModelRenderer(this);
			bone25.func_78793_a(0.0F, 0.0F, 0.0F);
			bone22.func_78792_a(bone25);

			body_r15 = new ModelRenderer(this);
			body_r15.func_78793_a(0.0F, 0.0F, 0.0F);
			bone25.func_78792_a(body_r15);
			setRotationAngle(body_r15, 0.5672F, 0.0F, 0.0F);
			body_r15.func_78784_a(90, 250).func_228303_a_(8.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.64F, true);
			body_r15.func_78784_a(90, 250).func_228303_a_(8.24F, -20.68F, 2.04F, 2.0F, 2.0F, 2.0F, -0.64F, true);

			bone26 = new ModelRenderer(this);
			bone26.func_78793_a(0.48F, -0.48F, 0.0F);
			bone22.func_78792_a(bone26);

			body_r16 = new ModelRenderer(this);
			body_r16.func_78793_a(0.0F, 0.0F, 0.0F);
			bone26.func_78792_a(body_r16);
			setRotationAngle(body_r16, 0.5672F, 0.0F, 0.0F);
			body_r16.func_78784_a(90, 250).func_228303_a_(8.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.8F, true);
			body_r16.func_78784_a(90, 250).func_228303_a_(8.24F, -20.68F, 1.68F, 2.0F, 2.0F, 2.0F, -0.8F, true);

			bone27 = new ModelRenderer(this);
			// bone27, bone28 and bone29 step by -0.8 in x, mirroring bone15 to bone17, while
			// bone25 at 0 answers bone14.
			bone27.func_78793_a(-0.8F, 0.0F, 0.0F);
			bone22.func_78792_a(bone27);

			body_r17 = new ModelRenderer(this);
			body_r17.func_78793_a(0.0F, 0.0F, 0.0F);
			bone27.func_78792_a(body_r17);
			setRotationAngle(body_r17, 0.5672F, 0.0F, 0.0F);
			body_r17.func_78784_a(90, 250).func_228303_a_(8.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.64F, true);
			body_r17.func_78784_a(90, 250).func_228303_a_(8.24F, -20.68F, 2.04F, 2.0F, 2.0F, 2.0F, -0.64F, true);

			bone28 = new ModelRenderer(this);
			bone28.func_78793_a(-1.6F, 0.0F, 0.0F);
			bone22.func_78792_a(bone28);

			body_r18 = new ModelRenderer(this);
			body_r18.func_78793_a(0.0F, 0.0F, 0.0F);
			bone28.func_78792_a(body_r18);
			setRotationAngle(body_r18, 0.5672F, 0.0F, 0.0F);
			body_r18.func_78784_a(90, 250).func_228303_a_(8.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.64F, true);
			body_r18.func_78784_a(90, 250).func_228303_a_(8.24F, -20.68F, 2.04F, 2.0F, 2.0F, 2.0F, -0.64F, true);

			bone29 = new ModelRenderer(this);
			bone29.func_78793_a(-2.4F, 0.0F, 0.0F);
			bone22.func_78792_a(bone29);

			body_r19 = new ModelRenderer(this);
			body_r19.func_78793_a(0.0F, 0.0F, 0.0F);
			bone29.func_78792_a(body_r19);
			setRotationAngle(body_r19, 0.5672F, 0.0F, 0.0F);
			body_r19.func_78784_a(90, 250).func_228303_a_(8.24F, -21.68F, 1.4F, 2.0F, 3.0F, 2.0F, -0.64F, true);
			body_r19.func_78784_a(90, 250).func_228303_a_(8.24F, -20.68F, 2.04F, 2.0F, 2.0F, 2.0F, -0.64F, true);

			bone30 = new ModelRenderer(this);
			bone30.func_78793_a(11.2F, 0.0F, -1.28F);
			bone22.func_78792_a(bone30);
			setRotationAngle(bone30, 0.0F, 0.0F, -0.6981F);

			bone12 = new ModelRenderer(this);
			// bone12 has no boxes and only places body_r20 at (0, 23.2, -0.8) under body; body_r20
			// is tilted 0.6545 (37.5 degrees) about x.
			bone12.func_78793_a(0.0F, 23.2F, -0.8F);
			body.func_78792_a(bone12);

			body_r20 = new ModelRenderer(this);
			body_r20.func_78793_a(0.0F, 0.0F, 0.0F);
			bone12.func_78792_a(body_r20);
			setRotationAngle(body_r20, 0.6545F, 0.0F, 0.0F);
			// Four zero-size boxes at the same x and z step y from -1.92 to -5.12 as the grow
			// value rises from 0.32 to 0.96. Each is a cube of side 2 × grow: 0.64, 1.28, 1.6 and
			// 1.92.
			body_r20.func_78784_a(241, 155).func_228303_a_(-0.32F, -1.92F, 11.04F, 0.0F, 0.0F, 0.0F, 0.32F, false);
			body_r20.func_78784_a(241, 155).func_228303_a_(-0.32F, -2.72F, 11.04F, 0.0F, 0.0F, 0.0F, 0.64F, false);
			body_r20.func_78784_a(241, 155).func_228303_a_(-0.32F, -3.84F, 11.04F, 0.0F, 0.0F, 0.0F, 0.8F, false);
			body_r20.func_78784_a(241, 155).func_228303_a_(-0.32F, -5.12F, 11.04F, 0.0F, 0.0F, 0.0F, 0.96F, false);
		}

		/**
		 * Draws the two roots in order, head then body, passing on the caller's matrix stack,
		 * buffer, light and overlay. Every other part is drawn through its root, so a part never
		 * linked under head or body does not appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Overwrites all three angles at once rather than adding to them, so a node's final angle
		 * is whatever the last call set. The values are radians, the same unit func_225597_a_
		 * writes into these fields after converting from degrees.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Turns the head to follow yaw and pitch, converting degrees to radians
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// A yaw of 90 gives 90 / 57.295776 ≈ 1.5708 and a pitch of -45 gives about -0.7854.
			// Only the head tree receives these, and head's z angle stays at zero.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
		}
	}
}
