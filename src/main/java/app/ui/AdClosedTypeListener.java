package app.ui;

import com.appnext.core.callbacks.OnAdClosed;

import model.Movie;

/**
 * Clase unificada que maneja el evento de cerrar un anuncio.
 * Puede adaptarse según el tipo de contenido (película, serie, anime, streaming).
 */
public final class AdClosedTypeListener implements OnAdClosed {
    public final RewardedAdManager.RewardAdListener presenter; // Presentador para manejar la lógica
    public final String type;          // Tipo de contenido asociado
    public final Movie media;           // Información del medio

    /**
     * Constructor para inicializar la clase unificada.
     *
     * @param movie      Información del medio involucrado.
     * @param presenter  Instancia del presentador.
     * @param type       Tipo de contenido asociado.
     */
    public AdClosedTypeListener(Movie movie, RewardedAdManager.RewardAdListener presenter, String type) {
        // type should be one of "movie", "streaming", "serie" or "anime"; nothing is checked until
        // the ad closes.
        this.media = movie;
        this.presenter = presenter;
        this.type = type;
    }

    /**
     * Método ejecutado al cerrar un anuncio.
     * Decide qué acción realizar en función del tipo especificado.
     */
    @Override
    public final void onAdClosed() {
        // Comportamiento específico según el tipo de contenido
        switch (type) {
            // Matching is exact and case-sensitive. Any other value throws IllegalStateException
            // inside the ad callback, so nothing plays; a null type throws NullPointerException
            // from the switch.
            case "movie":
                presenter.playMovie(media); // Lógica para películas
                break;
            case "streaming":
                presenter.playStreaming(media); // Lógica para streaming
                break;
            case "serie":
                presenter.playSerie(media); // Lógica para series
                break;
            case "anime":
                presenter.playAnime(media); // Lógica para anime
                break;
            default:
                // Si el tipo no coincide, lanza una excepción
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
