package net.rim.device.api.system;

/**
 * Stand-in for the device's API: locking prints "locked" on its own line.
 */
public final class ApplicationManager {
	private static final ApplicationManager manager = new ApplicationManager();
	private volatile boolean locked;

	public static ApplicationManager getApplicationManager() {
		return manager;
	}

	public boolean isSystemLocked() {
		return locked;
	}

	public void lockSystem(boolean lock) {
		locked = lock;
		if (lock) {
			System.out.println("locked");
		}
	}
}
