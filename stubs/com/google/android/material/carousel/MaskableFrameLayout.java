// Stand-in for Material Components' MaskableFrameLayout (com.google.android.material.carousel, from
// Material 1.8; the served Material 1.2.1 has no carousel package): a frame layout whose children
// are drawn through a mask. a(layout, canvas) is the shrunk body of the drawing step it hands to
// the mask: the layout's own children are drawn on canvas.
package com.google.android.material.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public class MaskableFrameLayout extends FrameLayout {

    public MaskableFrameLayout(Context context) {
        super(context);
    }

    /** Draws layout's children on canvas. */
    public static void a(MaskableFrameLayout layout, Canvas canvas) {
        layout.drawChildren(canvas);
    }

    private void drawChildren(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
}
