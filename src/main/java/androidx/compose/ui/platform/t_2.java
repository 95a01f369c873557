package androidx.compose.ui.platform;

import app.favorites.FavoritesAdapter;

/**
 * The program's delayed follow-ups merged under this name, built as new t_2(target, caseId). Case
 * 16: after a title was bookmarked from a favourites row, the row's list is redrawn.
 */
public final class t_2 implements Runnable {
    public final Object target;
    public final int caseId;

    public t_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 16:
                ((FavoritesAdapter.Callbacks) target).outer.notifyDataSetChanged();
                return;
            default:
                throw new IllegalStateException("t_2 case " + caseId);
        }
    }
}
