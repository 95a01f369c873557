/*
 * Dispatches either a finished-load analytics event or a Cast queue action chosen from a popup
 * menu. For the menu, c picks where the context comes from: 1 means d is the Context itself, 2
 * means d is a RewardPresenter callback whose presenter supplies it, and any other value means d
 * is a CastSessionHandler listener. All three paths wrap e, the MediaInfo, in an autoplaying queue
 * item and apply it to f, the RemoteMediaClient, according to the state of the CastQueueProvider;
 * they may then open the expanded controls and show a toast. For invoke, the same three objects
 * are read as event time, load info and media load data.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.o_2;

import cast.QueueUtils;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.sellevan.R;
import com.sellevan.ui.player.cast.ExpandedControlsActivity;

import queue.CastQueueProvider;

import app.ui.search.CastSessionHandler;

import app.ui.RewardPresenter;

public final class r_2 implements ListenerSet.Event, PopupMenu.OnMenuItemClickListener {
  public final Object d;
  public final Object e;
  public final Object f;
  /**
   * Selects the menu path; invoke ignores it.
   */
  public final int c;
  public r_2(int mode, Object owner, Object mediaInfo, Object remoteClient) {
    this.c = mode;
    this.d = owner;
    this.e = mediaInfo;
    this.f = remoteClient;
  }

 @Override
 public final boolean onMenuItemClick(MenuItem item) {
   int mode = this.c;
   // Set only by add-to-queue and play-next on a non-empty remote queue; it stays null in every
   // other case, so no toast follows.
   String message = null;
   // Returned for menu items a branch does not handle, which tells the menu the click was not
   // consumed.
   boolean handled = false;
   Object mediaInfo = this.e;
   Object owner = this.d;
   Object remoteClient = this.f;
   switch (mode) {
     default:

       CastSessionHandler.CastSessionListener castSessionListener = (CastSessionHandler.CastSessionListener)owner;
       CastSessionHandler handler = castSessionListener.this$0;
       MediaInfo mMediaInfo = (MediaInfo)mediaInfo;
       RemoteMediaClient mRemoteMediaClient = (RemoteMediaClient)remoteClient;

       CastQueueProvider queue = CastQueueProvider.getInstance(handler.context);
       // The item plays automatically and gets a preload time of 2, which the Cast API reads as
       // seconds.
       MediaQueueItem mMediaQueueItem =
               new MediaQueueItem.Builder(mMediaInfo)
                       .setAutoplay(true)
                       .setPreloadTime(2)
                       .build();

       MediaQueueItem[] items = {mMediaQueueItem};
       // Three queue states are possible: a local queue with items, which is reloaded whole; an
       // empty queue, where the item is loaded alone for any menu item; or a remote queue with
       // items, which is changed in place.
       if (queue.localQueue && queue.getCount() > 0) {
         switch (item.getItemId()) {
           case R.id.action_play_now:
           case R.id.action_add_to_queue:
             // Play now and add to queue both reload the queue with the item appended and start at
             // the count taken before appending, so with 3 queued items playback starts at index
             // 3, the slot after the old items, with repeat mode 0 (off); play next falls through
             // to the default branch.
             mRemoteMediaClient.queueLoad(QueueUtils.appendToQueue(queue.items, mMediaQueueItem), queue.getCount(), 0, null);
             break;

           default:
             return handled;
         }

       } else if (queue.getCount() == 0) {
         // we are playing a new single media item
         mRemoteMediaClient.queueLoad(items, 0, 0, null);

       } else {
         // Actions on a non-empty remote queue are placed relative to the item currently playing.
         int itemId = queue.getCurrentItemId();

         switch (item.getItemId()) {
           case R.id.action_play_now:
             // The new item is inserted before the current item and started at once.
             mRemoteMediaClient.queueInsertAndPlayItem(mMediaQueueItem, itemId, null);
             break;

           case R.id.action_add_to_queue:
             mRemoteMediaClient.queueAppendItem(mMediaQueueItem, null);
             message = handler.context.getString(R.string.queue_item_added_to_queue);
             break;

           case R.id.action_play_next:
             // If the current item is the last one, appending makes the new item play next;
             // otherwise it is inserted before the item id that o_2.c returns for the current
             // position, offset 1 and the queue.
             int currentPosition = queue.getPositionByItemId(itemId);
             if (currentPosition == queue.getCount() - 1) {
               mRemoteMediaClient.queueAppendItem(mMediaQueueItem, null);
             } else {
               mRemoteMediaClient.queueInsertItems(items, o_2.c(currentPosition, 1, queue), null);

             }

             message = handler.context.getString(R.string.queue_item_added_to_play_next);
             break;

           default:
             return handled;
         }
       }

       // Play now opens the expanded controls in each of the three queue states, after the queue
       // request has been issued.
       if (item.getItemId() == R.id.action_play_now) {
         // start the playback activity
         Intent it = new Intent(handler.context, ExpandedControlsActivity.class);
         handler.context.startActivity(it);
       }
       if (!TextUtils.isEmpty(message)) {
         Toast.makeText(handler.context, message, Toast.LENGTH_SHORT).show();
       }

       return true;

     // Same flow with d as the Context itself; this queue item has autoplay but no preload time.
     case 1:
       final Context context = (Context) owner;
       final RemoteMediaClient client = (RemoteMediaClient) remoteClient;

       CastQueueProvider queue_V2 = CastQueueProvider.getInstance(context);
      final MediaQueueItem mediaQueueItem_V2 =
               new MediaQueueItem.Builder((MediaInfo) mediaInfo).setAutoplay(true).build();

       final MediaQueueItem[] items_V2 = {mediaQueueItem_V2};
       if (queue_V2.localQueue && queue_V2.getCount() > 0) {
         switch (item.getItemId()) {
           case R.id.action_play_now:
           case R.id.action_add_to_queue:
             client.queueLoad(QueueUtils.appendToQueue(queue_V2.items, mediaQueueItem_V2), queue_V2.getCount(), 0, null);
             break;
           default:
             return handled;
         }

       } else if (queue_V2.getCount() == 0) {
         // we are playing a new single media item
         client.queueLoad(items_V2, 0, 0, null);

       } else {
         int itemId = queue_V2.getCurrentItemId();
         switch (item.getItemId()) {
           case R.id.action_play_now:
             client.queueInsertAndPlayItem(mediaQueueItem_V2, itemId, null);
             break;

           case R.id.action_add_to_queue:
             client.queueAppendItem(mediaQueueItem_V2, null);
             message = context.getString(R.string.queue_item_added_to_queue);
             break;

           case R.id.action_play_next:
             int currentPosition = queue_V2.getPositionByItemId(itemId);
             if (currentPosition == queue_V2.getCount() - 1) {
               client.queueAppendItem(mediaQueueItem_V2, null);
             } else {
               client.queueInsertItems(items_V2, o_2.c(currentPosition, 1, queue_V2), null);
             }
             message = context.getString(R.string.queue_item_added_to_play_next);
             break;

           default:
             return handled;
         }
       }

       if (item.getItemId() == R.id.action_play_now) {
         // start the playback activity
         Intent it = new Intent(context, ExpandedControlsActivity.class);
         context.startActivity(it);
       }
       if (!TextUtils.isEmpty(message)) {
         Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
       }

       return true;

     // Same flow as the default path, with the context taken from the presenter that owns the
     // callbacks.
     case 2:
       final RewardPresenter.MovieCallbacks callbacks = (RewardPresenter.MovieCallbacks)owner;
       final RewardPresenter presenter = callbacks.this$0;

       final RemoteMediaClient mClient = (RemoteMediaClient)remoteClient;

       CastQueueProvider queue_V3 = CastQueueProvider.getInstance(presenter.context);
       MediaQueueItem mediaQueueItem_V3 =
               new MediaQueueItem.Builder((MediaInfo) mediaInfo)
                       .setAutoplay(true)
                       .setPreloadTime(2)
                       .build();

       MediaQueueItem[] items_V3 = {mediaQueueItem_V3};
       if (queue_V3.localQueue && queue_V3.getCount() > 0) {
         switch (item.getItemId()) {
           case R.id.action_play_now:
           case R.id.action_add_to_queue:

             mClient.queueLoad(QueueUtils.appendToQueue(queue_V3.items, mediaQueueItem_V3), queue_V3.getCount(), 0, null);
             break;

           default:
             return handled;
         }

       } else if (queue_V3.getCount() == 0) {
         // we are playing a new single media item
         mClient.queueLoad(items_V3, 0, 0, null);

       } else {
         int itemId = queue_V3.getCurrentItemId();

         switch (item.getItemId()) {
           case R.id.action_play_now:
             mClient.queueInsertAndPlayItem(mediaQueueItem_V3, itemId, null);
             break;

           case R.id.action_add_to_queue:
             mClient.queueAppendItem(mediaQueueItem_V3, null);
             message = presenter.context.getString(R.string.queue_item_added_to_queue);
             break;

           case R.id.action_play_next:
             int currentPosition = queue_V3.getPositionByItemId(itemId);
             if (currentPosition == queue_V3.getCount() - 1) {
               mClient.queueAppendItem(mediaQueueItem_V3, null);

             } else {
               mClient.queueInsertItems(items_V3, o_2.c(currentPosition, 1, queue_V3), null);

             }

             message = presenter.context.getString(R.string.queue_item_added_to_play_next);
             break;

           default:
             return handled;
         }
       }

       if (item.getItemId() == R.id.action_play_now) {
         // start the playback activity
         Intent it = new Intent(presenter.context, ExpandedControlsActivity.class);
         presenter.context.startActivity(it);
       }
       if (!TextUtils.isEmpty(message)) {
         Toast.makeText(presenter.context, message, Toast.LENGTH_SHORT).show();
       }

       return true;
   }
 }

  /**
   * Here d, e and f are read as event time, load event info and media load data and passed to
   * onLoadCompleted; c plays no part.
   */
  @Override
  public final void invoke(Object obj) {
    ((AnalyticsListener)obj).onLoadCompleted((AnalyticsListener.EventTime)d, (LoadEventInfo)e, (MediaLoadData)f);
  }
}
