/*
 * Runs AutoLock through its real entry point, feeding device events as input lines and reading
 * what it prints, and checks whether and when it locks and how its options page saves choices.
 */
package org.ElmeFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Starts AutoLock the device's way with events as its input; the tests share one device and one
 * store, so each resets what it counts on.
 */
public class AutoLockTest {
	/**
	 * Puts the device back to unlocked, unplugged and with no call, since these states carry over
	 * from earlier tests.
	 */
	private static final String RESET = "unlock\ncharger off\ncall off\n";

	/**
	 * Swaps standard input and output for the run and restores them in finally, even if main
	 * throws.
	 */
	private static String start(InputStream events, String... args) {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(events);
			System.setOut(new PrintStream(printed, true));
			AutoLock.main(args);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	private static InputStream input(String events) {
		return new ByteArrayInputStream(events.getBytes());
	}

	private static long locks(String events) {
		// Locking prints "locked" on its own line, so the count of such lines is the number of
		// locks.
		return start(input(RESET + events), "auto-start").lines().filter("locked"::equals).count();
	}

	@Test
	public void startWithoutAutoStartDoesNothing() throws Exception {
		InputStream events = input("backlight off\n");
		assertEquals("", start(events));
		// All 14 bytes of "backlight off\n" are still unread, so without "auto-start" nothing
		// consumed the input.
		assertEquals(14, events.available());
	}

	@Test
	public void backlightOffLocksAfterTheDelay() {
		long began = System.currentTimeMillis();
		assertEquals(1, locks("options 0 0 0 0\nbacklight off\n"));
		assertTrue(System.currentTimeMillis() - began >= 1000);
	}

	@Test
	public void optionsPowerAndCallRuleOutTheLock() {
		assertEquals(0, locks("options 1 0 0 0\nbacklight off\n"));
		assertEquals(0, locks("charger on\noptions 0 0 0 0\nbacklight off\n"));
		// Third choice 1 means Lock when plugged in, as the options page test shows.
		assertEquals(1, locks("charger on\noptions 0 0 1 0\nbacklight off\n"));
		assertEquals(0, locks("call on\noptions 0 0 0 0\nbacklight off\n"));
	}

	@Test
	public void noLockWhenLockedOrUsedWithinTheDelay() {
		// The second backlight off adds no lock because the device is already locked.
		assertEquals(1, locks("options 0 0 0 0\nbacklight off\nbacklight off\n"));
		assertEquals(0, locks("options 0 0 0 0\nbacklight off\nbacklight on\n"));
	}

	@Test
	public void optionsPageSavesTheChoices() {
		// The bare "options" line saves nothing and only prints the choices stored by the line
		// before it.
		assertTrue(start(input("options 1 4 1 0\noptions\n"), "auto-start").endsWith("AutoLock\n"
				+ "AutoLock keys: Disable\n"
				+ "Delay after backlight shuts: 30 sec\n"
				+ "Action when plugged in: Lock\n"
				+ "Action when on call: Don't Lock\n"));
	}

	@Test
	public void fetchedOptionsReachTheStoreOnlyThroughSave() {
		AutoLockOptionsProperties opts = AutoLockOptionsProperties.fetch();
		opts.setEnabled(!opts.getEnabled());
		// The fetched copy changes without touching the stored value until save.
		assertNotEquals(opts.getEnabled(), AutoLockOptionsProperties.fetch().getEnabled());
		opts.save();
		assertEquals(opts.getEnabled(), AutoLockOptionsProperties.fetch().getEnabled());
	}
}
