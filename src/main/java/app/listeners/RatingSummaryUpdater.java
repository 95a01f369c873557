/*
 * Keeps a text view showing a combined score drawn from four seek bars. Only `a()` has a body:
 * each call reads the current value of all four bars, formats them with `ViewUtils.formatRating`
 * and writes the result followed by "/10". The other two callbacks are empty, so only calls to
 * `a()` change the text.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util.ViewUtils;

public final class RatingSummaryUpdater implements BubbleSeekBar.k_2 {

    /**
     * The view that receives the formatted score. It is overwritten on each call to `a()`.
     */
    public final TextView scoreView;
    /**
     * The first of the four bars. Their order here is the argument order passed to `formatRating`.
     */
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public RatingSummaryUpdater(TextView scoreView,
                                BubbleSeekBar firstBar,
                                BubbleSeekBar secondBar,
                                BubbleSeekBar thirdBar,
                                BubbleSeekBar fourthBar) {
        this.scoreView = scoreView;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    /**
     * Left empty, so this callback never changes the displayed score.
     */
    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    // Shows the score combined from the four bars, out of ten.
    @Override
    public void a() {
        // All four bars are read on every call, not just the one that moved. For example, moving
        // only the second bar still yields a score built from all four current values.
        final String ratingText = ViewUtils.formatRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), false) + "/10";
        scoreView.setText(ratingText);
    }
}
