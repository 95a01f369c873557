/*
 * Bridges a two-argument completion callback to the static l_2.b. Every value captured at
 * construction is passed to that method in a fixed order, together with the result wrapper and
 * error string given to a.
 */
package app.listeners2;

import android.content.Context;

import com.my.target.l_2;
import com.my.target.y4_2;
import com.my.target.z6_2;

import java.util.ArrayList;
import java.util.List;

/**
 * All seven fields are set once and passed through unchanged on each call to a, so repeated calls
 * reuse the same context.
 */
public final class ContextualLoaderCallback implements com.my.target.q_2.b_2 {
   public final l_2 loader;
   public final l_2.b_2 listener;
   public final y4_2 section;
   /**
    * Stored as a raw List, although the constructor only accepts an ArrayList.
    */
   public final List items;
   public final com.my.target.q_2 client;
   public final Context context;
   public final z6_2 settings;


   public ContextualLoaderCallback(l_2 loader, l_2.b_2 listener, 
           y4_2 section, ArrayList items, 
           com.my.target.q_2 client, Context context, z6_2 settings) {
       this.loader = loader;
       this.listener = listener;
       this.section = section;
       this.items = items;
       this.client = client;
       this.context = context;
       this.settings = settings;
   }

   @Override
   public final void a(com.my.target.p_2 resultWrapper, String error) {
       l_2.b(
               this.loader, 
               this.listener, 
               this.section, 
               this.items, 
               this.client, 
               this.context, 
               this.settings, 
               resultWrapper, 
               error
       );
   }
}
