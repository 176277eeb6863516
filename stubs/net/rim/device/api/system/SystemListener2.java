package net.rim.device.api.system;

/**
 * Stand-in for the device's API: what the device tells of its system events.
 */
public interface SystemListener2 {
	void backlightStateChange(boolean on);
}
