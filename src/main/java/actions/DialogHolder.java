package actions;

/** The action a PayPal checkout dialog runs when its positive button is clicked (DialogPresets takes it). */
public interface DialogHolder {
}
