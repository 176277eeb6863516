/*
 * Locks the device automatically after the backlight turns off, once the application is launched
 * with the "auto-start" argument. Startup registers a settings screen and then runs the event
 * dispatcher, while the constructor subscribes this object to system events. On each backlight-off
 * event, the saved settings are read fresh. Charging or an active call can veto the lock depending
 * on those settings. Otherwise the calling thread waits the chosen delay and locks if the
 * backlight is still off.
 */
package org.ElmeFen;

import net.rim.blackberry.api.options.OptionsManager;
import net.rim.device.api.system.Application;
import net.rim.device.api.system.SystemListener2;

public class AutoLock extends Application implements SystemListener2 {
    /**
     * Creates a new AutoLock object
     */
    public static void main(String[] args) {
        // Any other launch, including one with no arguments, returns at once without registering
        // anything.
        if (args.length> 0 && args[0].equals("auto-start")) {
            // Create a new instance of the application and make the currently 
            //  running thread the application's event dispatch thread.
            AutoLock theApp = new AutoLock();
            AutoLockOptionsProvider opts = new AutoLockOptionsProvider();
            // The provider writes the same persisted settings that backlightStateChange reads, so
            // changes apply on the next backlight-off event.
            OptionsManager.registerOptionsProvider(opts);

            theApp.enterEventDispatcher();
        }
    }


    public AutoLock() {
			addSystemListener(this);
    }
	/**
	 * Only backlightStateChange has work to do; this and the other listener callbacks are empty.
	 */
	public void batteryGood() { }
	public void batteryLow() { }
	public void batteryStatusChange(int status) { }
	public void cradleMismatch(boolean mismatch) { }
	public void fastReset() { }
	public void powerOff() { }

	public void backlightStateChange(boolean on) {
		// The stored delay is used as an index here; each entry is milliseconds and matches the
		// label at the same position in the options list, e.g. index 6 is "1 min", 60000.
		int[] delayChoices = {1000,  5000, 10000, 15000,  30000, 
					     45000, 60000,120000,300000,600000};
		// Both flags start true, so each only blocks locking when its condition holds: on external
		// power it takes the power-lock setting, on an active call the on-call setting.
		boolean powerOK = true;
		boolean callOK = true;

		if (!on) {
			AutoLockOptionsProperties opts = AutoLockOptionsProperties.fetch();

			// Bit 4 of the battery status is set while external power is connected
			int bstat = net.rim.device.api.system.DeviceInfo.getBatteryStatus() & 4;

			if (bstat == 4) {
				powerOK = opts.getPowerLock();
			}

			net.rim.blackberry.api.phone.PhoneCall call = 
				net.rim.blackberry.api.phone.Phone.getActiveCall();
			if (call != null) {
				callOK = opts.getOnCallLock();
			}
				
			if (opts.getEnabled() && powerOK && callOK) {
				int delay = delayChoices[opts.getDelay()];
				net.rim.device.api.system.ApplicationManager appmgr = 
					net.rim.device.api.system.ApplicationManager.getApplicationManager();
				if (!appmgr.isSystemLocked()) {
					try {
						Thread.sleep(delay);
					} catch(InterruptedException ie) { }
					// The backlight is checked again after the wait, so a user who woke the screen
					// meanwhile is not locked; an interrupt only ends the wait early.
					if (!net.rim.device.api.system.Backlight.isEnabled()) {
						appmgr.lockSystem(true);
					}
				}
			}
		}
	}
	public void powerOffRequested(int reason) { }
	public void powerUp() { }
	public void usbConnectionStateChange(int state) { }
}
