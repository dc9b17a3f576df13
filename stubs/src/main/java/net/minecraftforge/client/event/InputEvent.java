// Stand-in for Forge's InputEvent: KeyInputEvent is posted on the Forge bus when a key is pressed.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	/**
	 * Carries no key, scan code, action or modifiers, unlike Forge's.
	 */
	public static class KeyInputEvent extends InputEvent {
	}
}
