package com.sellevan.ui.seriedetails;

/**
 * The series screen's cast queue menu listener, under the name its merged callbacks use: it holds
 * the screen (val$e) whose context the queue menu acts in.
 */
public class SerieDetailsActivity$CastQueueListener {

    public final SerieDetailsActivity val$e;

    public SerieDetailsActivity$CastQueueListener(SerieDetailsActivity activity) {
        this.val$e = activity;
    }
}
