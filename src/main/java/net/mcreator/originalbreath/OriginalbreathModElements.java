/*
 * Gathers everything the mod registers. It holds the sound events, finds elements by scanning the
 * mod file's annotations, and keeps the item and entity suppliers and network messages that
 * elements hand it. Order matters here. Element constructors run during the scan, in whatever
 * order the annotation set yields. The list is then sorted, and initElements runs in sortid order,
 * so items and entity types are added to their lists in sortid order.
 */
package net.mcreator.originalbreath;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged ModElement.Tag in the mod's scan data, constructs each with this instance and keeps them in
 * sort id order. The elements add their items, entities and network messages here.
 */
public class OriginalbreathModElements {
	/**
	 * Kept sorted by sortid once the constructor finishes, and read by the mod's client setup
	 * handler.
	 */
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * This map is static, so every instance shares it. A second construction only replaces the
	 * same three keys with new events.
	 */
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	public OriginalbreathModElements() {
		sounds.put(new ResourceLocation("originalbreath", "guard"), new SoundEvent(new ResourceLocation("originalbreath", "guard")));
		sounds.put(new ResourceLocation("originalbreath", "guard_sword"), new SoundEvent(new ResourceLocation("originalbreath", "guard_sword")));
		sounds.put(new ResourceLocation("originalbreath", "sword_sweep"), new SoundEvent(new ResourceLocation("originalbreath", "sword_sweep")));
		// Only classes in this mod's own file are scanned. A tagged class is kept only if
		// ModElement is its direct superclass and it has a public constructor that takes this
		// type.
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("originalbreath").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					if (clazz.getSuperclass() == OriginalbreathModElements.ModElement.class)
						elements.add((OriginalbreathModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Example: the ice sword (sortid 1) comes before the key binding (5), which comes before
		// the firework sword (20). So the ice sword's supplier is added to items first.
		Collections.sort(elements);
		elements.forEach(OriginalbreathModElements.ModElement::initElements);
	}

	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each event is given its map key as its registry name. The order follows HashMap
		// iteration and is not fixed.
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Message ids are handed out in call order, starting at 0. Client and server must add the same
	 * messages in the same order, or the ids will not match.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder, Function<PacketBuffer, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		OriginalbreathMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	/**
	 * Base class for every tagged element. Both hooks do nothing by default, so a subclass
	 * overrides only what it needs.
	 */
	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final OriginalbreathModElements elements;
		/**
		 * This fixes the element's place in the sorted list. The values are set by each subclass's
		 * constructor call.
		 */
		protected final int sortid;

		public ModElement(OriginalbreathModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Negative when this element sorts first. For sortids 1 and 5 it gives -4, so 1 goes
			// first.
			return this.sortid - other.sortid;
		}
	}
}
