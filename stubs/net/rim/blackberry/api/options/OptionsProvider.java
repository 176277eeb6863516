package net.rim.blackberry.api.options;

import net.rim.device.api.ui.container.MainScreen;

/**
 * Stand-in for the device's API: a page of the device's Options.
 */
public interface OptionsProvider {
	String getTitle();

	void populateMainScreen(MainScreen mainScreen);

	void save();
}
