package net.rim.device.api.util;

/**
 * Stand-in for the device's API: marks what may be kept in the persistent store.
 */
public interface Persistable { }
