// Stand-in for Material Components' CanvasCompat as of Material 1.8, which adds CanvasOperation (a
// drawing step run on a canvas). The served Material 1.2.1 has the class without it; this one keeps
// 1.2.1's two saveLayerAlpha methods, doing what they do there, so Material's own callers are served
// the same.
package com.google.android.material.canvas;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;

public class CanvasCompat {

    private CanvasCompat() {
    }

    public static int saveLayerAlpha(Canvas canvas, RectF bounds, int alpha) {
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(bounds, alpha);
        }
        return canvas.saveLayerAlpha(bounds, alpha, Canvas.ALL_SAVE_FLAG);
    }

    public static int saveLayerAlpha(Canvas canvas, float left, float top, float right, float bottom, int alpha) {
        if (Build.VERSION.SDK_INT > 21) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        }
        return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
    }

    /** A drawing step run on a canvas (its run method is shrunk to a). */
    public interface CanvasOperation {
        void a(Canvas canvas);
    }
}
