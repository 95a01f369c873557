package app.ui;

/** Holds the server row of a ServerCallback for its quality and player choice dialogs. */
public class ServerHolder {

    public final ServerAdapter.ServerCallback callback;
    public final ServerAdapter.ServerCallback serverCallback;

    public ServerHolder(ServerAdapter.ServerCallback callback) {
        this.callback = callback;
        this.serverCallback = callback;
    }
}
