package ads;

import java.io.Serializable;

import app.media.AdSource;

/**
 * The backend's ads answer (GET ads): the ad source of the ad round played before a title, its "sources" the ads
 * (see handler.AdHandler).
 */
public class AdsResponse extends AdSource implements Serializable {
}
