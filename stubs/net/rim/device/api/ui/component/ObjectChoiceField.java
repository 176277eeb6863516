package net.rim.device.api.ui.component;

/**
 * Stand-in for the device's API: a labelled choice among objects; shows as its label and the
 * selected choice.
 */
public class ObjectChoiceField {
	private final String label;
	private final Object[] choices;
	private int selected;

	public ObjectChoiceField(String label, Object[] choices, int selected) {
		this.label = label;
		this.choices = choices;
		this.selected = selected;
	}

	public int getSelectedIndex() {
		return selected;
	}

	public void setSelectedIndex(int index) {
		selected = index;
	}

	public String toString() {
		return label + " " + choices[selected];
	}
}
