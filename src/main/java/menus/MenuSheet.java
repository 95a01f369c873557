package menus;

/**
 * A sheet of menu entries. Each entry carries its own code, position, tag and the callback run
 * when it is chosen (see com.paypal.pyplcheckout.utils.CallbackHolder).
 */
public final class MenuSheet {

    private MenuSheet() {
    }

    /** One entry of the sheet. */
    public interface Entry {
    }
}
