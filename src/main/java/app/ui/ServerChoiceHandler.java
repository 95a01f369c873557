package app.ui;

/**
 * The server list of an episode row's source dialog, as the player buttons of that dialog see it
 * (DialogItemClickListener kind 0): they play through the server callback of the screen that
 * opened it.
 */
public final class ServerChoiceHandler {
    public final ServerAdapter.ServerCallback callback;

    public ServerChoiceHandler(ServerAdapter.ServerCallback callback) {
        this.callback = callback;
    }
}
