package com.sellevan.ui.seriedetails;

/**
 * The quality dialog of a serie's details screen, as its EasyPlex player button sees it
 * (DialogChoiceClickListener kind 5): the picked quality plays through the screen's stream handler.
 */
public final class SerieDetailsHandler {
    public final SerieDetailsActivity.StreamHandler streamHandler;

    public SerieDetailsHandler(SerieDetailsActivity.StreamHandler streamHandler) {
        this.streamHandler = streamHandler;
    }
}
