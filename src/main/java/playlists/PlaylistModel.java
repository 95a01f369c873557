/*
 * An empty serializable type that declares no fields or methods.
 */
package playlists;

import java.io.Serializable;

public class PlaylistModel implements Serializable {
}
