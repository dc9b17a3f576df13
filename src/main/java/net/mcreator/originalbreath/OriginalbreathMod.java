/*
 * Starts the mod. The constructor builds the element collection, which finds and sets up every
 * tagged element, and then subscribes this object to the mod event bus. Forge later calls the
 * handlers below. The registry handlers turn the element lists into registered items, entity types
 * and sounds. clientLoad lets each element do its client-only setup.
 */
package net.mcreator.originalbreath;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("originalbreath")
public class OriginalbreathMod {
	public static final Logger LOGGER = LogManager.getLogger(OriginalbreathMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server both offer and accept only the string "1", so the channel refuses a peer
	 * whose version string differs.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("originalbreath", "originalbreath"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public OriginalbreathModElements elements;

	public OriginalbreathMod() {
		// This must come before the bus registration. The handlers below read elements, and
		// building it is what runs every element's constructor and initElements.
		elements = new OriginalbreathModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// The list is already sorted, so elements get this call in sortid order.
		elements.getElements().forEach(element -> element.clientLoad(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The suppliers are only called here. Each sword item is therefore created at this moment
		// and stored in its element's static block field, which stays null until then.
		event.getRegistry().registerAll(elements.getItems().stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		// Each supplier returns the type its element built when that class loaded. Nothing new is
		// created here.
		event.getRegistry().registerAll(elements.getEntities().stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		elements.registerSounds(event);
	}
}
