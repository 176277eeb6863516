package net.rim.device.api.system;

/**
 * Stand-in for the device's API: one entry of the in-memory persistent store.
 */
public final class PersistentObject {
	private volatile Object contents;

	public Object getContents() {
		return contents;
	}

	public void setContents(Object contents) {
		this.contents = contents;
	}

	/**
	 * The store is kept in memory, so there is nothing more to write.
	 */
	public void commit() { }
}
