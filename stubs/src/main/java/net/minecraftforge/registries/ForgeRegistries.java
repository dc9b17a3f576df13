// Stand-in for Forge's ForgeRegistries: the registries the mod reads, with the vanilla entries it names.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.particles.ParticleType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	/**
	 * ITEMS and PARTICLE_TYPES start empty here, while Forge's hold every vanilla entry.
	 */
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<Effect> POTIONS = new ForgeRegistry<>(Effect.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(EntityType.class);
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>(ParticleType.class);

	static {
		for (String name : new String[]{"entity.player.attack.sweep", "entity.player.attack.crit", "block.end_gateway.spawn",
				"entity.zombie.break_wooden_door", "entity.tnt.primed"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name)));
		POTIONS.registerAll(Effects.field_76420_g, Effects.field_76437_t, Effects.field_76440_q, Effects.field_76431_k, Effects.field_76421_d);
		ENTITIES.registerAll(EntityType.PLAYER, EntityType.ZOMBIE, EntityType.ARROW);
	}
}
