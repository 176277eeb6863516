/*
 * Keeps the lock settings as one record in the device persistent store, seeding defaults on first
 * class load. fetch hands out a copy, and save writes an instance back as the stored record and
 * commits it.
 */
package org.ElmeFen;

import net.rim.device.api.system.PersistentObject;
import net.rim.device.api.system.PersistentStore;

class AutoLockOptionsProperties implements net.rim.device.api.util.Persistable {
	private boolean enabled;	// Do we auto-lock keys when unused?
	private int delay;			// Index into the list of delays before locking
	private boolean lockWhenPowered; // Lock while plugged into a charger?
	private boolean lockWhenOnCall;  // Lock while on call?

    /**
     * This ID keys the single stored record; a different value would find no saved settings, and
     * defaults would be seeded again.
     */
    private static final long PERSISTENCE_ID = -837073750829017224L;
    private static PersistentObject store = 
		PersistentStore.getPersistentObject(PERSISTENCE_ID);

    static {
        // Writing and committing defaults when the store is empty gives fetch a record to copy.
        synchronized (store) {
            if (store.getContents() == null) {
                store.setContents(new AutoLockOptionsProperties());
                store.commit();
            }
        }
    }

	/**
	 * Defaults are enabled, delay index 0 (one second), and no locking while charging or on a
	 * call.
	 */
	private AutoLockOptionsProperties() {
		enabled = true;
		delay = 0;
		lockWhenPowered = false;
		lockWhenOnCall = false;
	}

	public static AutoLockOptionsProperties fetch() {
        AutoLockOptionsProperties savedProps = 
			(AutoLockOptionsProperties)store.getContents();
		// Returning a copy means setter calls change nothing stored until save is called.
		return new AutoLockOptionsProperties(savedProps);
	}
	
	public void save() {
		store.setContents(this);
		store.commit();
	}

	public boolean getEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabledLocal) {
		enabled = enabledLocal;
	}
	public int getDelay() {
		return delay;
	}
	public void setDelay(int localDelay) {
		delay = localDelay;
	}
	public boolean getPowerLock() {
		return lockWhenPowered;
	}
	public void setPowerLock(boolean localPower) {
		lockWhenPowered = localPower;
	}
	public boolean getOnCallLock() {
		return lockWhenOnCall;
	}
	public void setOnCallLock(boolean localOnCall) {
		lockWhenOnCall = localOnCall;
	}
	private AutoLockOptionsProperties(AutoLockOptionsProperties other) {
		enabled = other.enabled;
		delay = other.delay;
		lockWhenPowered = other.lockWhenPowered;
		lockWhenOnCall = other.lockWhenOnCall;
	}
}
