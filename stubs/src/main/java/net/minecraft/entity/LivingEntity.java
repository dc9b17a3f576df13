// Stand-in for Minecraft's LivingEntity: health, armor, held and worn items, and effects that tick with it. Its max
// health and armor come from its type's attributes; as in the game, one whose type has none can't be made. Damage
// works as the game's: armor reduces it unless it bypasses armor, and for ten ticks after a hit only a larger hit
// lands, by its difference. An invulnerable or dead entity takes none; a dead one is removed 20 ticks later.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	public float field_70760_ar;
	public float field_70761_aq;
	public float field_70759_as;
	public float field_70758_at;
	private final AttributeModifierMap attributes;
	protected final List<ItemStack> armorItems = new ArrayList<>(Collections.nCopies(4, ItemStack.field_190927_a));
	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private ItemStack mainHand = ItemStack.field_190927_a;
	private ItemStack offHand = ItemStack.field_190927_a;
	private float health;
	private float lastDamage;
	private int hurtResistantTime;
	private int deathTime;

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
		attributes = Objects.requireNonNull(type.attributes, () -> "No attributes for " + type.getRegistryName());
		health = func_110138_aP();
	}

	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance active = effects.get(effect.func_188419_a());
		if (active == null)
			effects.put(effect.func_188419_a(), effect);
		else
			active.combine(effect);
		return true;
	}

	public boolean func_195063_d(Effect effect) {
		return effects.remove(effect) != null;
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		if (invulnerable || !func_70089_S())
			return false;
		float taken = amount;
		if (hurtResistantTime > 10) {
			if (amount <= lastDamage)
				return false;
			taken = amount - lastDamage;
		} else {
			hurtResistantTime = 20;
		}
		lastDamage = amount;
		int armor = func_70658_aO();
		if (!source.isUnblockable())
			taken *= 1 - Math.min(20f, Math.max(armor / 5f, armor - taken / 2)) / 25;
		health = Math.max(0, health - taken);
		field_70170_p.record(String.format(Locale.ROOT, "hurt #%d by %.2f (%s): health %.2f", number, taken, source.damageType, health));
		if (health <= 0)
			field_70170_p.record("#" + number + " dies");
		return true;
	}

	public float func_110143_aJ() {
		return health;
	}

	public void setHealth(float health) {
		// Health is stored as given here, while the game clamps it to between 0 and max health.
		this.health = health;
	}

	public float func_110138_aP() {
		return (float) attributes.getValue(Attributes.field_233818_a_);
	}

	public int func_70658_aO() {
		// Worn armor does not add to this value here, unlike the game, where worn armor adds armor
		// modifiers.
		return (int) Math.floor(attributes.getValue(Attributes.field_233826_i_));
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	public ItemStack func_184592_cb() {
		return offHand;
	}

	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? mainHand : offHand;
	}

	public ItemStack armorItem(int index) {
		return armorItems.get(index);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		if (slot == EquipmentSlotType.MAINHAND)
			mainHand = stack;
		else if (slot == EquipmentSlotType.OFFHAND)
			offHand = stack;
		else
			armorItems.set(slot.index, stack);
	}

	/** Swings a hand; as in Forge, the held item's onEntitySwing comes first and may cancel the swing. */
	public void func_226292_a_(Hand hand, boolean updateSelf) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.isEmpty() && stack.func_77973_b().onEntitySwing(stack, this))
			return;
		field_70170_p.record("swing #" + number + " " + hand);
	}

	@Override
	public void func_181013_g(float yaw) {
		field_70761_aq = yaw;
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (hurtResistantTime > 0)
			hurtResistantTime--;
		for (EffectInstance effect : new ArrayList<>(effects.values()))
			if (effects.get(effect.func_188419_a()) == effect && !effect.tick(this) && effects.get(effect.func_188419_a()) == effect)
				effects.remove(effect.func_188419_a());
		if (health <= 0 && ++deathTime >= 20)
			func_70106_y();
	}

	@Override
	public String describe() {
		return super.describe() + String.format(Locale.ROOT, "\n  health %.2f/%.1f armor %d", health, func_110138_aP(), func_70658_aO()) + " effects "
				+ effects.values() + "\n  main hand " + mainHand + ", off hand " + offHand + ", armor " + armorItems;
	}
}
