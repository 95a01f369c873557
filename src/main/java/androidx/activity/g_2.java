package androidx.activity;

import com.sellevan.ui.moviedetails.MovieDetailsActivity;

/**
 * The program's delayed follow-ups merged under this name, built as new g_2(target, caseId). Case
 * 26: once a movie's details are bound, the one-time cast hint is shown over the cast button.
 */
public final class g_2 implements Runnable {
    public final Object target;
    public final int caseId;

    public g_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 26:
                ((MovieDetailsActivity) target).showCastOverlay();
                return;
            default:
                throw new IllegalStateException("g_2 case " + caseId);
        }
    }
}
