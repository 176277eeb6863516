package net.rim.device.api.ui.container;

import java.util.ArrayList;
import java.util.List;

import net.rim.device.api.ui.component.ObjectChoiceField;

/**
 * Stand-in for the device's API: a screen that keeps its fields in the order added.
 */
public class MainScreen {
	private final List<ObjectChoiceField> fields = new ArrayList<>();

	public void add(ObjectChoiceField field) {
		fields.add(field);
	}

	public int getFieldCount() {
		return fields.size();
	}

	public ObjectChoiceField getField(int index) {
		return fields.get(index);
	}
}
