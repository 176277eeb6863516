package net.rim.device.api.system;

/**
 * Stand-in for the device's API: whether the backlight is on.
 */
public final class Backlight {
	static volatile boolean enabled = true;

	public static boolean isEnabled() {
		return enabled;
	}
}
