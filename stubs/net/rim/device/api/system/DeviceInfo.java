package net.rim.device.api.system;

/**
 * Stand-in for the device's API: the bit of value 4 is set while external power is connected.
 */
public final class DeviceInfo {
	static volatile int batteryStatus;

	public static int getBatteryStatus() {
		return batteryStatus;
	}
}
