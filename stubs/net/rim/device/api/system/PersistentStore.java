package net.rim.device.api.system;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device's API: the store is kept in memory while the program runs.
 */
public final class PersistentStore {
	private static final Map<Long, PersistentObject> objects = new HashMap<>();

	public static synchronized PersistentObject getPersistentObject(long key) {
		return objects.computeIfAbsent(key, k -> new PersistentObject());
	}
}
