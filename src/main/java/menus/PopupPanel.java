package menus;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;

/**
 * The panel a PopupMenu shows its entries in: the menu helper behind the popup, which decides
 * whether the entries' icons are drawn.
 */
public final class PopupPanel {

    private final MenuPopupHelper helper;

    public PopupPanel(MenuPopupHelper helper) {
        this.helper = helper;
    }

    /** The helper a PopupMenu shows itself with (appcompat keeps it in a package-private field). */
    public static MenuPopupHelper helperOf(PopupMenu popup) {
        try {
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            return (MenuPopupHelper) field.get(popup);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("PopupMenu has no menu helper", e);
        }
    }

    /** Draws the entries' icons beside their titles. */
    public void setForceShowIcon(boolean forceShowIcon) {
        helper.setForceShowIcon(forceShowIcon);
    }
}
