/*
 * Refreshes a size label from four BubbleSeekBars. On callback a(), the four progress floats are
 * combined by ViewUtils.formatSize with false and suffixed with the activity's byteen string. The
 * other two callbacks do nothing.
 */
package app.listeners;

import android.widget.TextView;

import com.sellevan.R;
import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.util.ViewUtils;

public final class SeekBarTextUpdater implements BubbleSeekBar.k_2 {
    public final AnimeDetailsActivity activity;
    public final TextView label;
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;

    public SeekBarTextUpdater(AnimeDetailsActivity activity, TextView label,
                              BubbleSeekBar firstBar, BubbleSeekBar secondBar,
                              BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.activity = activity;
        this.label = label;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void a() {
        // All four bars are read on each call, so moving any one of them rewrites the label from
        // their current values together.
        String text = ViewUtils.formatSize(this.firstBar.getProgressFloat(),
                this.secondBar.getProgressFloat(),
                this.thirdBar.getProgressFloat(),
                this.fourthBar.getProgressFloat(),
                false) + this.activity.getString(R.string.byteen);
        this.label.setText(text);
    }
}
