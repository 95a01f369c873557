/*
 * Converts a boolean completion into a call to the static d2_2.a, along with the weak reference,
 * image and outer callback captured at construction.
 */
package app.listeners2;

import com.my.target.common.models.ImageData;
import com.my.target.d2_2;

import java.lang.ref.WeakReference;

public final class ImageLoadCallback implements d2_2.a_2 {
   /**
    * Kept as Object and cast back on every call to a, so a value of the wrong type fails only when
    * that call runs.
    */
   public final Object reference;
   public final Object image;
   public final Object callback;


   public ImageLoadCallback(WeakReference weakRef, Object image, Object callback) {
       this.reference = weakRef;
       this.image = image;
       this.callback = callback;

   }

   @Override
   public final void a(boolean success) {
       d2_2.a(
               (WeakReference) this.reference, 
               (ImageData) this.image, 
               (d2_2.a_2) this.callback, 
               success
       );
   }
}
