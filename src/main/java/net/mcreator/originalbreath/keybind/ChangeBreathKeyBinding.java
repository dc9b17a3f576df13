/*
 * Links a client key to a server-side action. The constructor registers an empty message on the
 * shared channel. clientLoad creates and registers the key and subscribes this element to the
 * Forge event bus. Each key input that finds the key pressed sends one message. The server handler
 * then runs ChangeBreathProcedure on the game thread with the sender and the stack in its main
 * hand.
 */
package net.mcreator.originalbreath.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.originalbreath.OriginalbreathMod;
import net.mcreator.originalbreath.OriginalbreathModElements;
import net.mcreator.originalbreath.procedures.ChangeBreathProcedure;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * A press on the client is sent to the server, which steps the technique of the stack in the player's main hand.
 */
@OriginalbreathModElements.ModElement.Tag
public class ChangeBreathKeyBinding extends OriginalbreathModElements.ModElement {
	/**
	 * Null until clientLoad. onKeyInput is only subscribed inside clientLoad, after this is set,
	 * so it never reads null.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public ChangeBreathKeyBinding(OriginalbreathModElements instance) {
		super(instance, 5);
		// This runs during the element scan, so the message's id depends on when this constructor
		// runs compared with any other addNetworkMessage caller.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// 82 is the R key.
		keys = new KeyBinding("key.originalbreath.change_breath", 82, "key.categories.misc");
		ClientRegistry.registerKeyBinding(keys);
		// Registered on the Forge event bus, not the mod bus, because key input events are posted
		// there.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// One key input event sends at most one message.
		if (keys.func_151468_f())
			OriginalbreathMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
	}

	/**
	 * Carries no data. The encoder writes nothing and the decoding constructor reads nothing, so
	 * the packet's arrival is the whole message.
	 */
	public static class KeyBindingPressedMessage {
		public KeyBindingPressedMessage() {
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the action on the main server thread instead of the network thread.
			// getSender is the server player who sent the packet.
			context.enqueueWork(() -> pressAction(context.getSender()));
			// Marks the packet handled so it is not treated as unhandled. The queued work runs
			// later.
			context.setPacketHandled(true);
		}
	}

	private static void pressAction(PlayerEntity entity) {
		{
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("itemstack", entity.func_184614_ca());
			ChangeBreathProcedure.executeProcedure($_dependencies);
		}
	}
}
