/*
 * Keeps a text view showing a combined score drawn from four seek bars. Each call to `a()` formats
 * the four current values with `ViewUtils.formatRating` and appends "/10". The two other callbacks
 * are empty, so the text changes only through `a()`.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util.ViewUtils;

public final class RatingTextUpdater implements BubbleSeekBar.k_2 {

    /**
     * Receives the formatted score. Each update replaces the previous text.
     */
    public final TextView scoreView;
    /**
     * The four bars are passed to `formatRating` in field order, first to fourth.
     */
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public RatingTextUpdater(TextView scoreView,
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
     * Empty, so this callback leaves the score text as it is.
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
        // The score is rebuilt from all four bars on each call, so the text always matches their
        // present values rather than accumulating changes.
        String score = ViewUtils.formatRating(firstBar.getProgressFloat(), secondBar.getProgressFloat(), thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), false) + "/10";
        scoreView.setText(score);
    }
}
