/*
 * Routes a view click to one of eleven handlers, chosen by an integer action id fixed at
 * construction. Each constructor stores its arguments in generic Object fields by role, and
 * onClick casts them back to the types the selected case expects, so the action id and the stored
 * values must agree or a ClassCastException is thrown. Most cases take the quality option at the
 * stored position from a list and pass its url, a media object, and a context and app context to a
 * ViewUtils play or cast call, then hide the dialog. The context and app context are reached
 * through the target's enclosing objects.
 */
package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;

import app.listeners.QualitySelectionCallback2;
import app.listeners.StreamFragment;

import app.ui.QualityFetchCallback;
import app.ui.QualitySelectionCallback;
import app.ui.RewardPresenter;
import app.ui.RewardedAdManager;
import app.ui.ServerHolder;
import app.ui.ServerAdapter;

import streams.LinksObserver;

import app.ui.search.CastSessionHandler;

import options.StreamOptionClickHandler;
import app.ads.StreamOptionsScreen;

import app.player.stream.CastQualityCallback;
import app.player.stream.LinkSelectCallback;

import app.util.ViewUtils;

import app.cast.CastHelper;
import core.AppContext;
import model.Movie;
import app.responses.CommentsResponse;
import episodes.EpisodeItem;
import app.quality.QualityOption;
import media.MediaItem2;
import media.MediaStream;
import streams.StreamGroup;

public final class ClickListenerUtils implements View.OnClickListener {
    public final int actionId;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement that interface, so it can
     * hold the Dialog that most cases hide or the third RadioButton that action 0 passes.
     */
    public final KeyEvent.Callback dialog;
    /**
     * Action 4 stores the option list here and the media item in items, the reverse of actions 3
     * and 6.
     */
    public final Object extra;
    public final Object items;
    /**
     * Index into the option list; it must be within the list's bounds when the click happens, or
     * list.get throws IndexOutOfBoundsException.
     */
    public final int position;
    public final Object target;

    /**
     * General constructor: stores every role as given and leaves the caller to choose an actionId
     * whose case casts these values to matching types.
     */
    public ClickListenerUtils(CastHelper.SelectionListener target, ArrayList items, int position, Object extra, Dialog dialog, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.items = items;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    // The action id picks which of the merged click handlers runs.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        int action = this.actionId;
        KeyEvent.Callback dialogValue = this.dialog;
        Object extra = this.extra;
        Object items = this.items;
        Object target = this.target;
        // Any action id outside 0 to 9, negative ones included, falls to the default case.
        switch (action) {
            case 0:
                // Action 0 forwards the stored values and the clicked view to DialogMaker.m; here
                // the dialog field holds a RadioButton, not a Dialog.
                DialogMaker.m((DialogMaker) target, (RadioButton) items, (RadioButton) extra, (RadioButton) dialogValue, position, view);
                return;
            case 1: {
                StreamFragment.StreamCallbacks.StreamItemHolder itemHolder = (StreamFragment.StreamCallbacks.StreamItemHolder) target;
                ArrayList list = (ArrayList) items;
                MediaStream stream = (MediaStream) extra;
                Dialog dialog = (Dialog) dialogValue;
                // The holder's outer callbacks object, and that object's own outer, supply the
                // context and app context.
                StreamFragment.StreamCallbacks callbacks = itemHolder.outer;
                // For example, with position 1 and options [low, mid, high], the mid option's url
                // is cast together with the stream.
                ViewUtils.castStream(callbacks.outer.context, ((QualityOption) list.get(position)).url, stream, callbacks.outer.appContext);
                // hide() rather than dismiss() leaves the dialog object in place so it can be
                // shown again.
                dialog.hide();
                return;
            }
            case 2: {
                QualitySelectionCallback2 selectionCallback = (QualitySelectionCallback2) target;
                ArrayList list = (ArrayList) items;
                MediaStream stream = (MediaStream) extra;
                Dialog dialog = (Dialog) dialogValue;
                StreamFragment.StreamCallbacks callbacks = selectionCallback.callbacks;
                ViewUtils.playStreamExternal(callbacks.outer.context, ((QualityOption) list.get(position)).url, stream, callbacks.outer.appContext);
                dialog.hide();
                return;
            }
            case 3: {
                ServerHolder serverHolder = (ServerHolder) target;
                ArrayList list = (ArrayList) items;
                MediaItem2 mediaItem = (MediaItem2) extra;
                Dialog dialog = (Dialog) dialogValue;
                ServerAdapter.ServerCallback serverCallback = serverHolder.callback;
                ViewUtils.playEpisode(serverCallback.outer.context, ((QualityOption) list.get(position)).url, mediaItem, serverCallback.outer.appContext);
                dialog.hide();
                return;
            }
            case 4: {
                QualityFetchCallback fetchCallback = (QualityFetchCallback) target;
                // Roles are reversed here: items is the media item and extra the option list, as
                // set by the action-4 constructor.
                MediaItem2 mediaItem = (MediaItem2) items;
                ArrayList list = (ArrayList) extra;
                Dialog dialog = (Dialog) dialogValue;
                String url = ((QualityOption) list.get(position)).url;
                // Instead of calling ViewUtils, this passes the selected url and the media item to
                // the fetch callback's listener, with 0 as the first argument.
                fetchCallback.listener.onLinkSelected(0, mediaItem, url);
                dialog.hide();
                return;
            }
            case 5: {
                RewardedAdManager.RewardAdListener.RewardItemHolder rewardHolder = (RewardedAdManager.RewardAdListener.RewardItemHolder) target;
                ArrayList list = (ArrayList) items;
                Movie movie = (Movie) extra;
                Dialog dialog = (Dialog) dialogValue;
                RewardedAdManager.RewardAdListener rewardListener = rewardHolder.outer;
                // The stream is the first stream of the movie's first stream group, so the movie
                // must hold at least one group with at least one stream.
                ViewUtils.playStream(rewardListener.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaStream) ((StreamGroup) movie.getStreamGroups().get(0)).getStreams().get(0),
                        rewardListener.outer.appContext);
                dialog.hide();
                return;
            }
            case 6: {
                QualitySelectionCallback selectionCallback = (QualitySelectionCallback) target;
                ArrayList list = (ArrayList) items;
                MediaItem2 mediaItem = (MediaItem2) extra;
                Dialog dialog = (Dialog) dialogValue;
                RewardPresenter.MovieCallbacks movieCallbacks = selectionCallback.callback;
                ViewUtils.playEpisode(movieCallbacks.outer.context, ((QualityOption) list.get(position)).url, mediaItem, movieCallbacks.outer.appContext);
                dialog.hide();
                return;
            }
            case 7: {
                CastSessionHandler.CastSessionListener.CastHolder castHolder = (CastSessionHandler.CastSessionListener.CastHolder) target;
                ArrayList list = (ArrayList) items;
                Movie movie = (Movie) extra;
                Dialog dialog = (Dialog) dialogValue;
                CastSessionHandler.CastSessionListener sessionListener = castHolder.outer;
                // Casts the first stream of the movie's first stream group, with the same need for
                // a non-empty first group.
                ViewUtils.castStream(sessionListener.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaStream) ((StreamGroup) movie.getStreamGroups().get(0)).getStreams().get(0),
                        sessionListener.outer.appContext);
                dialog.hide();
                return;
            }
            case 8: {
                StreamOptionClickHandler optionHandler = (StreamOptionClickHandler) target;
                ArrayList list = (ArrayList) items;
                MediaStream stream = (MediaStream) extra;
                Dialog dialog = (Dialog) dialogValue;
                StreamOptionsScreen.OptionViewHolder optionHolder = optionHandler.holder;
                ViewUtils.playStream(optionHolder.outer.context, ((QualityOption) list.get(position)).url, stream, optionHolder.outer.appContext);
                dialog.hide();
                return;
            }
            case 9: {
                CastQualityCallback qualityCallback = (CastQualityCallback) target;
                ArrayList list = (ArrayList) items;
                Movie movie = (Movie) extra;
                Dialog dialog = (Dialog) dialogValue;
                LinksObserver linksObserver = qualityCallback.observer;
                Context context = linksObserver.outer.outer.context;
                String url = ((QualityOption) list.get(position)).url;
                AppContext appContext = linksObserver.outer.outer.appContext;
                // Plays the selected url with the movie and its first episode item, so the movie
                // must have at least one episode item.
                ViewUtils.playEpisodeItem(context, url, movie, (EpisodeItem) movie.getEpisodeItems().get(0));
                dialog.hide();
                return;
            }
            default: {
                LinkSelectCallback selectCallback = (LinkSelectCallback) target;
                ArrayList list = (ArrayList) items;
                CommentsResponse response = (CommentsResponse) extra;
                Dialog dialog = (Dialog) dialogValue;
                LinksObserver linksObserver = selectCallback.observer;
                // The stream is the first element of the response data, cast to MediaStream.
                ViewUtils.playStream(linksObserver.outer.outer.context, ((QualityOption) list.get(position)).url,
                        (MediaStream) response.getData().get(0), linksObserver.outer.outer.appContext);
                dialog.hide();
                return;
            }
        }
    }

    /**
     * Action-0 constructor: the third radio button goes into the dialog field.
     */
    public ClickListenerUtils(DialogMaker target, RadioButton items, RadioButton extra, RadioButton dialog, int position) {
        this.actionId = 0;
        this.target = target;
        this.items = items;
        this.extra = extra;
        this.dialog = dialog;
        this.position = position;
    }

    /**
     * Action-4 constructor: the media item goes into items and the option list into extra.
     */
    public ClickListenerUtils(QualityFetchCallback target, MediaItem2 items, ArrayList extra, int position, Dialog dialog) {
        this.actionId = 4;
        this.target = target;
        this.items = items;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }
}
