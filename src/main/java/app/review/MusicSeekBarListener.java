package app.review;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.util.ViewUtils;

/**
 * The music bar's listener of the movie review dialog: each move recomputes the
 * score label from all four bars (story, characters, motion design, music), out of ten.
 */
public final class MusicSeekBarListener implements BubbleSeekBar.k_2 {
    public final TextView scoreView;
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar charactersBar;
    public final BubbleSeekBar motionDesignBar;
    public final BubbleSeekBar musicBar;

    public MusicSeekBarListener(TextView scoreView, BubbleSeekBar storyBar,
            BubbleSeekBar charactersBar, BubbleSeekBar motionDesignBar, BubbleSeekBar musicBar) {
        this.scoreView = scoreView;
        this.storyBar = storyBar;
        this.charactersBar = charactersBar;
        this.motionDesignBar = motionDesignBar;
        this.musicBar = musicBar;
    }

    @Override
    public void a() {
        scoreView.setText(ViewUtils.formatRating(storyBar.getProgressFloat(), charactersBar.getProgressFloat(),
                motionDesignBar.getProgressFloat(), musicBar.getProgressFloat(), false) + "/10");
    }

    /** Only a() changes the label. */
    @Override
    public void b() {
    }

    @Override
    public void c() {
    }
}
