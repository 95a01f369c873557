/*
 * Forwards a touch event and three stored objects to one of two static handlers, chosen by an
 * integer code. The handler's boolean result is returned as the consumed flag.
 */
package app.listeners2;

import android.view.MotionEvent;
import android.view.View;

import com.my.target.h9_2;
import com.my.target.t0_2;
import com.paypal.pyplcheckout.pojo.ShippingMethods;
import com.paypal.pyplcheckout.shippingmethods.view.adapters.ShippingMethodsAdapter;

public final class MultiArgTouchListener implements View.OnTouchListener {
   public final int action;
   public final Object owner;
   public final Object holder;
   public final Object data;


   public MultiArgTouchListener(int action, Object owner, Object holder, Object data) {
       this.action = action;
       this.owner = owner;
       this.holder = holder;
       this.data = data;
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
       // Code 0 goes to h9_2.a with a t0_2 holder and a click listener. Every other code goes to
       // ShippingMethodsAdapter.a with an item view holder and ShippingMethods data, so the stored
       // objects must match the branch the code selects.
       switch (this.action) {
           case 0:
               // Returning true tells the view the touch was consumed. Returning false lets the
               // event continue to the view's other handling.
               return h9_2.a(
                       (h9_2) this.owner, 
                       (t0_2) this.holder, 
                       (View.OnClickListener) this.data, 
                       v, 
                       event
               );

           default:
               return ShippingMethodsAdapter.a(
                       (ShippingMethodsAdapter) this.owner, 
                       (ShippingMethodsAdapter.ItemViewHolder) this.holder, 
                       (ShippingMethods) this.data, 
                       v, 
                       event
               );
       }
   }
}
