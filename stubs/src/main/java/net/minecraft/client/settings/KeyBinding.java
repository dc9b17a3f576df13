// Stand-in for Minecraft's KeyBinding: counts presses until isPressed takes them.
package net.minecraft.client.settings;

public class KeyBinding {
	private final String description;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		// keyCode and category are dropped, and the binding is not registered anywhere, as
		// Minecraft's is.
		this.description = description;
	}

	public String getKeyDescription() {
		return description;
	}

	public void press() {
		pressTime++;
	}

	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}
}
