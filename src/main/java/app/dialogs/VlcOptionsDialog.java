package app.dialogs;

/**
 * The external player options of a media link: host is the stream chooser of the screen that
 * opened them, whose fragment gives the user agent handed to the player with the link.
 */
public final class VlcOptionsDialog {
    public final StreamFragment.StreamChooser host;

    public VlcOptionsDialog(StreamFragment.StreamChooser host) {
        this.host = host;
    }
}
