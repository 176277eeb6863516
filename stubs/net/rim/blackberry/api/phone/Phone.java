package net.rim.blackberry.api.phone;

/**
 * Stand-in for the device's API: the active call, or null while there is none.
 */
public final class Phone {
	private static volatile PhoneCall activeCall;

	public static PhoneCall getActiveCall() {
		return activeCall;
	}

	/**
	 * Set by the stand-in device on its "call on" and "call off" events.
	 */
	public static void setActiveCall(PhoneCall call) {
		activeCall = call;
	}
}
