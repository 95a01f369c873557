/*
 * Handles touches for four kinds of target, chosen by a type code. Codes 0 and 1 delegate to
 * static handlers. Code 2 lets an ad presenter handle the touch when its host config is disabled,
 * and any other code hides the search keyboard.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.my.target.b0_2;
import com.my.target.f5_2;

import app.presenter.AdPresenter;
import app.ui.search.SearchFragment;

public final class TaggedTouchListener implements View.OnTouchListener {
   public final int type;
   public final Object target;


   public TaggedTouchListener(Object target, int type) {
       this.type = type;
       this.target = target;
   }


   @Override
   public final boolean onTouch(View v, MotionEvent event) {
       switch (this.type) {
           case 0:
               return b0_2.a(
                       (b0_2.e_2) this.target, v, event);

           case 1:
               return f5_2.a(
                       (f5_2.b_2) this.target, v, event);

           case 2:
               final AdPresenter presenter = (AdPresenter) this.target;
               if (!presenter.host.config.enabled) {
                   presenter.handleTouch();
               }
               // The touch is never consumed here, even when the presenter handled it, so the
               // view's normal touch processing still runs.
               return false;

           default:
               final SearchFragment fragment = (SearchFragment) this.target;
               int index = SearchFragment.DEFAULT_POSITION;
               fragment.hideKeyboard();
               // Consuming the event means the view does nothing further with this touch once the
               // keyboard has been hidden.
               return true;
       }
   }
}
