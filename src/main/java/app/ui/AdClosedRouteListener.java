package app.ui;

import com.appnext.core.callbacks.OnAdClosed;

import media.MediaItem2;

/**
 * Clase unificada que maneja la lógica de eventos al cerrar un anuncio.
 * Recibe valores específicos desde una clase externa y decide cómo procesarlos.
 */
public final class AdClosedRouteListener implements OnAdClosed {
    public final DownloadScreen.DownloadHolder handler; // Instancia de la clase externa
    public final String type;           // Tipo que determina el comportamiento
    public final MediaItem2 media;            // Información del ítem de medios relacionado
    public final int index;            // Número relacionado con la posición o índice

    // Constructor para inicializar la clase unificada con valores específicos
    public AdClosedRouteListener(int n2, MediaItem2 mediaItem, DownloadScreen.DownloadHolder handler, String availableSourceFiles) {
        this.handler = handler;
        this.type = availableSourceFiles;
        this.media = mediaItem;
        this.index = n2;
    }

    /**
     * Only the exact, case-sensitive "serie" plays the episode at index; any other value plays the
     * item itself. A null type throws NullPointerException when the ad closes.
     */
    @Override
    public final void onAdClosed() {
        // Lógica que se ejecuta cuando se cierra el anuncio
        if (type.equals("serie")) {
            handler.playEpisode(media, index);
        } else {
            handler.playMedia(media);
        }
    }
}
