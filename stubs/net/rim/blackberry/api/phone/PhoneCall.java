package net.rim.blackberry.api.phone;

/**
 * Stand-in for the device's API: a call in progress.
 */
public class PhoneCall { }
