package net.rim.device.api.system;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.rim.blackberry.api.options.OptionsManager;
import net.rim.blackberry.api.phone.Phone;
import net.rim.blackberry.api.phone.PhoneCall;

/**
 * Stand-in for the device's API: the device takes its events as lines on standard input.
 * Each line changes the device's state as soon as it is read; what the app is told runs in the
 * order read on the thread that called enterEventDispatcher().
 */
public class Application {
	private final List<SystemListener2> listeners = new ArrayList<>();

	public void addSystemListener(SystemListener2 listener) {
		listeners.add(listener);
	}

	/**
	 * Runs the app's events until the device's input ends and the events read are handled.
	 */
	public void enterEventDispatcher() {
		BlockingQueue<Runnable> events = new LinkedBlockingQueue<>();
		Runnable end = () -> { };
		Thread input = new Thread(() -> {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			try {
				for (String line; (line = in.readLine()) != null; ) {
					events.add(read(line.trim().split("\\s+")));
				}
			} catch (IOException ioe) { }
			events.add(end);
		});
		input.setDaemon(true);
		input.start();
		try {
			for (Runnable event; (event = events.take()) != end; ) {
				event.run();
			}
		} catch (InterruptedException ie) { }
	}

	/**
	 * Changes the device's state for one event and gives what the app is to be told of it.
	 */
	private Runnable read(String[] event) {
		switch (String.join(" ", event)) {
		case "backlight on":
		case "backlight off":
			boolean on = event[1].equals("on");
			Backlight.enabled = on;
			return () -> {
				for (SystemListener2 listener : listeners) {
					listener.backlightStateChange(on);
				}
			};
		case "charger on":
			DeviceInfo.batteryStatus = 4;
			break;
		case "charger off":
			DeviceInfo.batteryStatus = 0;
			break;
		case "call on":
			Phone.setActiveCall(new PhoneCall());
			break;
		case "call off":
			Phone.setActiveCall(null);
			break;
		case "unlock":
			ApplicationManager.getApplicationManager().lockSystem(false);
			break;
		default:
			if (event[0].equals("options")) {
				return () -> OptionsManager.open(Arrays.copyOfRange(event, 1, event.length));
			}
		}
		return () -> { };
	}
}
