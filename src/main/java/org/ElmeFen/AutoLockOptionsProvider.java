/*
 * Supplies the "AutoLock" entry for the device options screen. populateMainScreen loads the saved
 * settings and adds four choice fields preset from them. save reads the selections back, persists
 * them and drops every reference. save depends on fields that only populateMainScreen creates, so
 * it must come after it.
 */
package org.ElmeFen;

class AutoLockOptionsProvider implements net.rim.blackberry.api.options.OptionsProvider {
	private net.rim.device.api.ui.component.ObjectChoiceField enabledChoice;
	private net.rim.device.api.ui.component.ObjectChoiceField delayChoice;
	private net.rim.device.api.ui.component.ObjectChoiceField powerChoice;
	private net.rim.device.api.ui.component.ObjectChoiceField onCallChoice;

	private AutoLockOptionsProperties optionProperties;

	public AutoLockOptionsProvider() { }

	public String getTitle() {
		return "AutoLock";
	}

	public void populateMainScreen(net.rim.device.api.ui.container.MainScreen mainScreen) {
		optionProperties = AutoLockOptionsProperties.fetch();

		Object[] enabledChoices = { "Enable", "Disable" };
		// Index 0 is "Enable", so true maps to 0; the power and call fields below use the opposite
		// order, where index 1 means lock.
		int enabledSelection = optionProperties.getEnabled() ? 0 : 1;
		enabledChoice = new net.rim.device.api.ui.component.ObjectChoiceField("AutoLock keys:", enabledChoices, enabledSelection);
		mainScreen.add(enabledChoice);

		Object[] delayChoices={"1 sec",  "5 sec", "10 sec", "15 sec",  "30 sec", 
							   "45 sec", "1 min", "2 min" , "5 min",  "10 min" };
		// The stored value is the selected index directly, so this list must keep the same ten
		// entries in the same order as the millisecond table in AutoLock.
		int delaySelection = optionProperties.getDelay();
		delayChoice = new net.rim.device.api.ui.component.ObjectChoiceField("Delay after backlight shuts:", delayChoices, delaySelection);
		mainScreen.add(delayChoice);

		Object[] powerChoices = { "Don't Lock", "Lock" };
		int powerSelection = optionProperties.getPowerLock() ? 1 : 0;
		powerChoice = new net.rim.device.api.ui.component.ObjectChoiceField("Action when plugged in:", powerChoices, powerSelection);
		mainScreen.add(powerChoice);

		Object[] onCallChoices = { "Don't Lock", "Lock" };
		int onCallSelection = optionProperties.getOnCallLock() ? 1 : 0;
		onCallChoice = new net.rim.device.api.ui.component.ObjectChoiceField("Action when on call:", onCallChoices, onCallSelection);
		mainScreen.add(onCallChoice);
	}

	public void save() {
		// Each index is converted back with the mapping used when building the fields, e.g. "Lock"
		// (index 1) on the power field stores true.
		optionProperties.setEnabled(enabledChoice.getSelectedIndex() == 0);
		optionProperties.setDelay(delayChoice.getSelectedIndex());
		optionProperties.setPowerLock(powerChoice.getSelectedIndex() == 1);
		optionProperties.setOnCallLock(onCallChoice.getSelectedIndex() == 1);
		optionProperties.save();
		
		// Clearing these after persisting holds nothing between visits; the next
		// populateMainScreen fetches the settings again.
		enabledChoice = null;
		delayChoice = null;
		powerChoice = null;
		onCallChoice = null;
		optionProperties = null;
	}
}
