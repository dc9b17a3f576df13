/*
 * Steps a sword stack's stored "select" index to the next entry that has a cooldown for that
 * sword's item. It then stores the entry's label and cooldown on the stack and sends the label to
 * a player holder. Each call first reads the stack's "change_flag". The first call only sets that
 * flag and settles on the current index; later calls move the index one step forward or back,
 * depending on entity.func_225608_bj_(). The search loop wraps the index within 0..15 and stops at
 * the first entry whose cooldown is above zero.
 */
package net.mcreator.originalbreath.procedures;

import java.util.Map;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.item.NichirinSwordFireworkItem;
import net.mcreator.originalbreath.item.NichirinswordBloodItem;
import net.mcreator.originalbreath.item.NichirinswordDeathItem;
import net.mcreator.originalbreath.item.NichirinswordDragonItem;
import net.mcreator.originalbreath.item.NichirinswordHikakinItem;
import net.mcreator.originalbreath.item.NichirinswordIceItem;
import net.mcreator.originalbreath.item.NichirinswordShadowItem;
import net.mcreator.originalbreath.item.NichirinswordTriangleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;

@OriginalbreathModElements.ModElement.Tag
public class ChangeBreathProcedure extends OriginalbreathModElements.ModElement {
	public ChangeBreathProcedure(OriginalbreathModElements instance) {
		super(instance, 6);
	}

	/**
	 * Needs "entity" and "itemstack": a missing key logs a warning and returns, while a key that
	 * is present with a null value returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency entity for procedure ChangeBreath!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				OriginalbreathMod.LOGGER.warn("Failed to load dependency itemstack for procedure ChangeBreath!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// name and cooltime are filled by the lookup loop. plus carries the step direction into
		// the loop so that skipped indexes keep moving the same way. flag_first stops the chat
		// message on the first call.
		String name = "";
		double cooltime = 0;
		boolean flag_first = false;
		boolean plus = false;
		// On a later call the index moves before the lookup: down by one when
		// entity.func_225608_bj_() is true, otherwise up by one. It can become -1 or 16 here; no
		// table uses those values, so the loop's wrap step brings it back into range.
		if ((itemstack.func_196082_o().func_74767_n("change_flag"))) {
			if (entity.func_225608_bj_()) {
				plus = false;
				itemstack.func_196082_o().func_74780_a("select", ((itemstack.func_196082_o().func_74769_h("select")) + -1));
			} else {
				plus = true;
				itemstack.func_196082_o().func_74780_a("select", ((itemstack.func_196082_o().func_74769_h("select")) + 1));
			}
		} else {
			// First call: the flag is set and the index is left as it is, so the loop keeps it if
			// it already has a cooldown; otherwise it searches downward, because plus stays false.
			itemstack.func_196082_o().func_74757_a("change_flag", true);
			flag_first = true;
		}
		cooltime = 0;
		// Each pass looks up the current index. An index with no entry, or an entry that sets only
		// a name, leaves cooltime at 0, and the index steps again. Example for the first sword
		// stepping up from 4: 5 to 15 have no entry, 16 wraps to 0, 0 and 1 set no cooldown, and
		// the loop stops at 2 with cooldown 120. Every sword listed has at least one entry with a
		// cooldown, which is what ends the loop.
		while (true) {
			// Swords are told apart by comparing the stack's func_77973_b() result with that of a
			// fresh one-count stack of each sword's block.
			if ((itemstack.func_77973_b() == new ItemStack(NichirinswordIceItem.block, 1).func_77973_b())) {
				// Indexes 0 and 1 set a name but no cooldown, so they are passed over and only 2
				// to 4 can be chosen; a name set on a skipped index is overwritten by the entry
				// finally chosen.
				if ((itemstack.func_196082_o().func_74769_h("select")) == 0) {
					name = "\u00A7l\u00A7b\u6C37\u306E\u547C\u5438 \u58F1\u30CE\u578B \u7C89\u51CD\u308A";
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 1) {
					name = "\u00A7l\u00A7b\u6C37\u306E\u547C\u5438 \u5F10\u30CE\u578B \u84EE\u8449\u6C37";
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 2) {
					name = "\u00A7l\u00A7b\u6C37\u306E\u547C\u5438 \u53C2\u30CE\u578B \u67AF\u5712\u5782\u308A";
					cooltime = 120;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 3) {
					name = "\u00A7l\u00A7b\u6C37\u306E\u547C\u5438 \u8086\u30CE\u578B \u51CD\u3066\u66C7";
					cooltime = 90;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 4) {
					name = "\u00A7l\u00A7b\u6C37\u306E\u547C\u5438 \u4F0D\u30CE\u578B \u51AC\u3056\u308C\u6C37\u67F1";
					cooltime = 80;
				}
			} else if ((itemstack.func_77973_b() == new ItemStack(NichirinSwordFireworkItem.block, 1).func_77973_b())) {
				// Of indexes 0 to 8 here, only 0, 5 and 8 carry a cooldown, so only those three
				// can be chosen.
				if ((itemstack.func_196082_o().func_74769_h("select")) == 0) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u58F1\u30CE\u578B \u4E71\u5F0F";
					cooltime = 100;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 1) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u5F10\u30CE\u578B \u7A7A\u5F0F";
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 2) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u53C2\u30CE\u578B \u9B3C\u82AF\u516B\u91CD\u82AF";
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 3) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u8086\u30CE\u578B \u51A0\u5148\u5272";
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 4) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u4F0D\u30CE\u578B \u6D41\u9583\u7FA4\u5149";
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 5) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u9678\u30CE\u578B \u4E07\u8449\u9583\u67F3";
					cooltime = 100;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 6) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u6F06\u30CE\u578B \u98DB\u904A\u661F\u5343\u8F2A";
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 7) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u634C\u30CE\u578B \u9752\u9280\u4E71\u6B8B\u5149";
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 8) {
					name = "\u00A7l\u00A73\u83EF\u306E\u547C\u5438 \u7396\u30CE\u578B \u7834\u58CA\u6BBA\u30FB\u6EC5\u5F0F";
					cooltime = 250;
				}
			} else if ((itemstack.func_77973_b() == new ItemStack(NichirinswordDeathItem.block, 1).func_77973_b())) {
				if ((itemstack.func_196082_o().func_74769_h("select")) == 0) {
					name = "\u00A7l\u6B7B\u306E\u547C\u5438 \u58F1\u30CE\u578B \u754F\u6016\u306E\u51F6\u5203";
					cooltime = 80;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 1) {
					name = "\u00A7l\u6B7B\u306E\u547C\u5438 \u5F10\u30CE\u578B \u7121\u5E38\u30FB\u592A\u5200\u98A8";
					cooltime = 100;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 2) {
					name = "\u00A7l\u6B7B\u306E\u547C\u5438 \u53C2\u30CE\u578B \u6B7B\u5C4D\u7D2F\u3005";
					cooltime = 180;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 3) {
					name = "\u00A7l\u6B7B\u306E\u547C\u5438 \u8086\u30CE\u578B \u9B42\u98DB\u9B44\u6563";
					cooltime = 140;
				}
			} else if ((itemstack.func_77973_b() == new ItemStack(NichirinswordBloodItem.block, 1).func_77973_b())) {
				// Only index 2 exists for this sword, so every change walks around the 0..15 range
				// and lands back on 2.
				if ((itemstack.func_196082_o().func_74769_h("select")) == 2) {
					name = "\u00A7l\u00A74\u8840\u306E\u547C\u5438 \u53C2\u30CE\u578B \u8DCB\u6248\u8DF3\u6881";
					cooltime = 100;
				}
			} else if ((itemstack.func_77973_b() == new ItemStack(NichirinswordDragonItem.block, 1).func_77973_b())) {
				if ((itemstack.func_196082_o().func_74769_h("select")) == 0) {
					name = "\u00A7l\u00A72\u9F8D\u306E\u547C\u5438 \u58F1\u30CE\u578B \u9F8D\u722A\u65AC\u308A";
					cooltime = 80;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 1) {
					name = "\u00A7l\u00A72\u9F8D\u306E\u547C\u5438 \u5F10\u30CE\u578B \u7259\u7A81\u885D";
					cooltime = 60;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 2) {
					name = "\u00A7l\u00A72\u9F8D\u306E\u547C\u5438 \u53C2\u30CE\u578B \u9F8D\u9C57\u9DB4\u7FFC";
					cooltime = 110;
				}
			} else if ((itemstack.func_77973_b() == new ItemStack(NichirinswordTriangleItem.block, 1).func_77973_b())) {
				// Only 0 and 5 exist here; moving between them passes through the empty indexes
				// and the wrap at 0 and 15.
				if ((itemstack.func_196082_o().func_74769_h("select")) == 0) {
					name = "\u00A7l\u00A72\u25B3\u306E\u547C\u5438 \u58F1\u30CE\u578B \u4F53\u9CF4\u7DD1\u66F2";
					cooltime = 80;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 5) {
					name = "\u00A7l\u00A72\u25B3\u306E\u547C\u5438 \u9678\u30CE\u578B \u9AD8\u97F3\u594F\u53E9";
					cooltime = 140;
				}
			} else if ((itemstack.func_77973_b() == new ItemStack(NichirinswordShadowItem.block, 1).func_77973_b())) {
				if ((itemstack.func_196082_o().func_74769_h("select")) == 0) {
					name = "\u00A7l\u00A72\u5F71\u306E\u547C\u5438 \u58F1\u30CE\u578B \u5E7B\u591C";
					cooltime = 1;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 1) {
					name = "\u00A7l\u00A72\u5F71\u306E\u547C\u5438 \u5F10\u30CE\u578B \u5922\u73FE";
					cooltime = 1;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 2) {
					name = "\u00A7l\u00A72\u5F71\u306E\u547C\u5438 \u53C2\u30CE\u578B \u5922\u73FE";
					cooltime = 1;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 3) {
					name = "\u00A7l\u00A72\u5F71\u306E\u547C\u5438 \u8086\u30CE\u578B \u5922\u73FE";
					cooltime = 1;
				}
			} else if ((itemstack.func_77973_b() == new ItemStack(NichirinswordHikakinItem.block, 1).func_77973_b())) {
				// Only 0 and 9 exist for this sword.
				if ((itemstack.func_196082_o().func_74769_h("select")) == 0) {
					name = "\u00A7l\u30D2\u30AB\u30AD\u30F3\u306E\u547C\u5438 \u58F1\u30CE\u578B \u30D6\u30F3\u30D6\u30F3\u30FB\u30CF\u30ED\u30FC";
					cooltime = 100;
				} else if ((itemstack.func_196082_o().func_74769_h("select")) == 9) {
					name = "\u00A7l\u30D2\u30AB\u30AD\u30F3\u306E\u547C\u5438 \u62FE\u30CE\u578B \u5BFF\u30FB\u58F1\u5343\u4E07";
					cooltime = 180;
				}
			} else {
				// Any other item resets the index to 0 and uses cooldown 1 to end the loop at
				// once, so the stored name stays empty.
				itemstack.func_196082_o().func_74780_a("select", 0);
				cooltime = 1;
			}
			if (cooltime > 0) {
				break;
			} else {
				// Skipped indexes step in the same direction as the call's first step.
				if (plus) {
					itemstack.func_196082_o().func_74780_a("select", ((itemstack.func_196082_o().func_74769_h("select")) + 1));
				} else {
					itemstack.func_196082_o().func_74780_a("select", ((itemstack.func_196082_o().func_74769_h("select")) + -1));
				}
				// Wraps into the 0..15 range. Example stepping down on the third sword from 0: -1
				// has no entry and steps to -2, which becomes 15; 15 down to 4 are empty, and the
				// loop stops at 3 with cooldown 140.
				if ((itemstack.func_196082_o().func_74769_h("select")) < 0) {
					itemstack.func_196082_o().func_74780_a("select", 15);
				} else if ((itemstack.func_196082_o().func_74769_h("select")) > 15) {
					itemstack.func_196082_o().func_74780_a("select", 0);
				}
			}
		}
		{
			// The chosen entry's label and cooldown are stored on the stack under select_name and
			// select_cooltime, for other code to read.
			itemstack.func_196082_o().func_74778_a("select_name", name);
		}
		{
			itemstack.func_196082_o().func_74780_a("select_cooltime", cooltime);
		}
		{
			// The message is sent only after a real change, not on the first call, only to a
			// PlayerEntity, and only when func_201670_d() on the entity's field_70170_p returns
			// false.
			if ((!flag_first) && entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent((name)), (false));
		}
	}
}
