/*
 * Runs one deferred action per instance, chosen by kind and applied to target after casting it to
 * the type that kind expects. Most branches make a single UI or service call, such as invalidating
 * the options menu, collapsing a toolbar, stopping a refresh spinner or stopping a service. Three
 * branches have more steps: kind 10 fades out an ad view, kind 9 builds and shows a Cast
 * introductory overlay, and the fallback branch deletes stored report files.
 */
package androidx.activity

import android.content.Context
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.room.t_2
import callbacks.StatusCallback
import com.appodeal.ads.l2_2
import com.appodeal.ads.utils.ExchangeAd
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.my.tracker.campaign.CampaignService
import com.paypal.pyplcheckout.animation.sequences.CheckoutAnimationSequence
import com.paypal.pyplcheckout.services.callbacks.CryptoCurrencyQuoteCallback
import com.sellevan.R
import com.sellevan.ui.downloadmanager.ui.filemanager.FileManagerDialog
import com.sellevan.ui.animes.AnimeDetailsActivity
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import comparators.FileComparator
import java.io.File
import presenters.AdPresenter
import presenters.FadeOutListener
import reports.ReportCleaner

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // Every unlisted kind reaches the else branch and is cast to ReportCleaner.
        when (kind) {
            14 -> (target as StatusCallback).onStatus(0)
            13 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            // Setting isRefreshing to false hides the swipe-to-refresh spinner.
            12 -> (target as FileManagerDialog).binding.swipeRefresh.isRefreshing = false
            11 -> (target as FrameLayout).performClick()
            10 -> {
                val adPresenter = target as AdPresenter
                // Alpha runs from 1.0 to 0.0 over 500 ms, taking the content view from fully
                // opaque to fully transparent.
                val animation: Animation = AlphaAnimation(1.0f, 0.0f)
                animation.duration = 500L
                adPresenter.binding.contentView.startAnimation(animation)
                // The listener receives the presenter, so its callbacks can act on it.
                animation.setAnimationListener(FadeOutListener(adPresenter))
            }

            1 -> {
                (target as Toolbar).collapseActionView()
            }

            0 -> (target as ComponentActivity).invalidateOptionsMenu()

            2 -> {
                target as t_2
                // Always fails once the target type has been checked.
                throw NullPointerException()
            }
            6 -> {
                val campaignService = target as CampaignService
                campaignService.stopSelf()
            }

            7 -> CheckoutAnimationSequence.d(target as CheckoutAnimationSequence)
            3 -> (target as l2_2).f()
            4 -> ExchangeAd.d(target as ExchangeAd)
            5 -> {
                val fab = target as View
                fab.requestLayout()
            }
            8 -> CryptoCurrencyQuoteCallback.b(target as Exception)
            9 -> {
                val activity = target as AnimeDetailsActivity
                // setSingleTime makes the Cast overlay show only once, and the built overlay is
                // stored in activity.introductoryOverlay before show() is called.
                IntroductoryOverlay.Builder(activity, activity.mMediaRouteButton)
                    .setTitleText(activity.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.primary)
                    .setSingleTime()
                    .setOnOverlayDismissedListener(com.facebook.login.e_2(activity, 5))
                    .build()
                    .also { activity.introductoryOverlay = it }
                    .show()
            }

            else -> {
                val cleaner = target as ReportCleaner
                // With MODE_PRIVATE, getDir creates the directory when it is missing, so dir is
                // never absent here.
                val dir = cleaner.context.getDir("ACRA-unapproved", Context.MODE_PRIVATE)
                // listFiles returns null on an I/O error or when dir is not a directory; the empty
                // fallback then makes the loop delete nothing.
                val files: Array<File> = dir.listFiles() ?: emptyArray()
                // Files are deleted in the order FileComparator gives.
                val list = files.sortedWith(FileComparator<File>())
                for (file in list) {
                    // A failed delete is only logged and the loop moves on to the next file; the
                    // logged text puts the file path before the message.
                    if (!file.delete()) {
                        no.a_2.c.b(no.a_2.b, file.toString() + "Could not delete report : ")
                    }
                }
            }
        }
    }
}
