package net.rim.blackberry.api.options;

import java.util.LinkedHashMap;
import java.util.Map;

import net.rim.device.api.ui.container.MainScreen;

/**
 * Stand-in for the device's API and its Options app, which prints its pages.
 */
public final class OptionsManager {
	// One page per provider class: an app started again replaces its page.
	private static final Map<Class<?>, OptionsProvider> providers = new LinkedHashMap<>();

	public static void registerOptionsProvider(OptionsProvider provider) {
		providers.put(provider.getClass(), provider);
	}

	/**
	 * Opens each page; given choice indexes, the user selects them in the fields in order and the
	 * page is saved.
	 */
	public static void open(String[] choices) {
		for (OptionsProvider provider : providers.values()) {
			MainScreen screen = new MainScreen();
			provider.populateMainScreen(screen);
			System.out.println(provider.getTitle());
			for (int i = 0; i < screen.getFieldCount(); i++) {
				if (i < choices.length) {
					screen.getField(i).setSelectedIndex(Integer.parseInt(choices[i]));
				}
				System.out.println(screen.getField(i));
			}
			if (choices.length > 0) {
				provider.save();
			}
		}
	}
}
