/*
 * Routes each LiveData emission to one of many screens or views, picked by the integer selector
 * fixed at construction, so one class serves as many small observers. onChanged casts the stored
 * target and the new value to the types that selector expects. It then either hands both to a
 * static handler on the target's class or updates the target's bindings, adapters and dialogs
 * directly. Selector 0 copies the value into a holder, 16 and 23 show saved playback progress, 19,
 * 21 and 22 build dialogs or comment lists, and every selector outside 0 to 23 falls to
 * PaymentOptionsActivity.
 */
package app.ui2

import app.comments.CommentsAdapter
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.d_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.Resource
import app.listeners.EpisodesFragment
import app.ui.mylist.MyListFragment
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.addressbook.view.customviews.PayPalNewShippingAddressSearchView
import com.paypal.pyplcheckout.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader
import com.paypal.pyplcheckout.billingagreements.view.customview.PayPalBillingAgreementsToggle
import com.paypal.pyplcheckout.conversionrate.view.customviews.PayPalConversionRateInfoView
import com.paypal.pyplcheckout.events.model.ContingencyEventsModel
import com.paypal.pyplcheckout.home.view.customviews.PayPalCurrencyConversionView
import com.paypal.pyplcheckout.home.view.customviews.PayPalTopBannerView
import com.paypal.pyplcheckout.home.view.fragments.HomeFragment
import com.sellevan.R
import com.sellevan.ui.login.LoginActivity
import com.sellevan.ui.moviedetails.MovieDetailsActivity
import com.sellevan.ui.payment.Payment
import com.sellevan.ui.payment.PaymentDetails
import com.sellevan.ui.seriedetails.SerieDetailsActivity
import com.sellevan.ui.settings.SettingsActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import app.responses.CommentsResponse
import config.PreferenceConstants
import core.AppContext
import app.ui.GenreMoviesListAdapter
import k0.n1_2
import listeners.DispatchingClickListener
import app.player.stream.ListFragment
import app.billing.PlansAdapter
import androidx.paging.PagedList
import app.history.PlaybackProgress
import app.listeners.StreamFragment
import stream.StreamListFragment
import stream.StreamPageFragment
import app.util.MessageHelper
import app.util.SpacingItemDecoration
import app.util.ViewUtils
import model.Movie

/**
 * Single observer type whose reaction to a new value is picked by [selector].
 */
class DispatchingObserver(
    private val target: Any,
    private val selector: Int
) : Observer<Any?> {
    /**
     * Types are checked only here: a selector paired with a target or value of another type throws
     * ClassCastException, and non-null casts such as CommentsResponse, Resource or List also fail
     * when the emission is null.
     */
    override fun onChanged(t: Any?) {
        when (selector) {
            // DisposableObserverEffect uses this selector, so every emission, null included, is
            // written into the holder's value.
            0 -> {
                val state = target as n1_2<Any?>
                state.value = t
            }
            // Selectors 1 to 10, 15 and 18 pass the target and the cast value to a static method
            // on the target's own class, which decides the reaction; the Boolean? casts let null
            // through.
            1 -> {
                val method = target as WebViewFragment
                WebViewFragment.k(method, t as Boolean?)
            }
            2 -> {
                val method = target as OtpErrorFragment
                OtpErrorFragment.l(method, t as OtpErrorViewModel.OtpErrorViewState)
            }
            3 -> {
                val method = target as PayPalAddressBookInfoView
                PayPalAddressBookInfoView.e(method, t as List<Any>)
            }
            4 -> {
                val method = target as PayPalNewShippingAddressSearchView
                PayPalNewShippingAddressSearchView.d(method, t as Boolean?)
            }
            5 -> {
                val method = target as PayPalBillingAgreementsInfoHeader
                PayPalBillingAgreementsInfoHeader.b(method, t as ContingencyEventsModel)
            }
            6 -> {
                val method = target as PayPalBillingAgreementsToggle
                PayPalBillingAgreementsToggle.b(method, t as Boolean?)
            }
            7 -> {
                val method = target as PayPalConversionRateInfoView
                PayPalConversionRateInfoView.f(method, t as String?)
            }
            8 -> {
                val method = target as PayPalCurrencyConversionView
                PayPalCurrencyConversionView.m(method, t as Boolean?)
            }
            9 -> {
                val method = target as PayPalTopBannerView
                PayPalTopBannerView.c(method, t as Boolean?)
            }
            10 -> {
                val method = target as HomeFragment
                HomeFragment.l(method, t as Boolean?)
            }
            11 -> {
                // Only the episodes list of the response reaches the adapter.
                val holder = target as EpisodesFragment
                holder.episodesAdapter.setItems((t as CommentsResponse).getEpisodes())
            }
            12 -> {
                // Selectors 12, 14 and 20 hand the paged movie list straight to an adapter's
                // submitList with no other handling.
                val holder = target as StreamListFragment
                holder.content.adapter.submitList(t as PagedList<Movie>)
            }
            13 -> {
                // Unlike selector 11, the episodes go to the fragment's own setItems, not to an
                // adapter.
                val holder = target as StreamFragment
                holder.setItems((t as CommentsResponse).getEpisodes())
            }
            14 -> {
                val holder = target as StreamPageFragment
                holder.content.adapter.submitList(t as PagedList<Movie>)
            }
            15 -> {
                val method = target as LoginActivity
                // The whole Resource is passed on, so status checks are left to handleLoginResult,
                // as they are to handlePaymentResult for selector 18.
                LoginActivity.handleLoginResult(method, t as Resource<*>)
            }
            16 -> {
                val method = target as MovieDetailsActivity
                val progress = t as PlaybackProgress?
                val requestCode = MovieDetailsActivity.REQUEST_CODE
                // Progress counts only when it has a position, its user id equals the signed-in
                // user's id after both are turned into Int, and it was saved on this device; two
                // null ids also compare equal here.
                if (progress != null && progress.getPosition() != null &&
                    method.authManager.getUser().getId()?.toInt() == progress.getUserId()?.toInt() &&
                    progress.getDeviceId() == ViewUtils.getDeviceId(method)
                ) {
                    // The resume placeholder ends hidden in both branches.
                    method.binding.resumePlaceholder.visibility = View.GONE
                    // Watched share in percent, e.g. position 30 and duration 120 give 30 * 100.0
                    // / 120 = 25.0, set as 25 on the bar; the duration is unwrapped with !!, so it
                    // must be non-null once the check passes.
                    val progressPercentage = progress.getPosition()!!.toInt() * 100.0 / progress.getDuration()!!.toInt()
                    method.binding.resumeTitle.text = method.movie.getTitle()
                    method.binding.remainingTime.text =
                        ViewUtils.formatDuration(
                            android.support.v4.media.c_2.d(progress, progress.getDuration()!!.toInt()),
                            true
                        )
                    method.binding.watchProgress.progress = progressPercentage.toInt()
                } else {
                    // Without usable progress the bar resets to zero, so a value from an earlier
                    // emission is not kept.
                    method.binding.watchProgress.progress = 0
                    method.binding.watchProgress.visibility = View.GONE
                    method.binding.resumePlaceholder.visibility = View.GONE
                }
                // This check repeats the device test, so progress saved on another device keeps the
                // bar hidden.
                if (progress != null && progress.getPosition() != null &&
                    method.authManager.getUser().getId()?.toInt() == progress.getUserId()?.toInt() &&
                    progress.getDeviceId() == ViewUtils.getDeviceId(method)
                ) {
                    // Visibility of bar, remaining time and label is set in this second pass,
                    // after the first block filled their contents.
                    method.binding.watchProgress.visibility = View.VISIBLE
                    method.binding.remainingTime.visibility = View.VISIBLE
                    method.binding.progressLabel.visibility = View.VISIBLE
                } else {
                    method.binding.watchProgress.visibility = View.GONE
                    method.binding.remainingTime.visibility = View.GONE
                    method.binding.progressLabel.visibility = View.GONE
                }
            }
            17 -> {
                val method = target as MyListFragment
                val data = t as List<Any>
                // The adapter is attached again on each emission and refilled in place with the
                // new items and the activity, before notifyDataSetChanged redraws every row.
                method.binding.listView.adapter = method.adapter
                val adapter = method.adapter
                val context = method.requireActivity()
                adapter.items = data
                adapter.activity = context
                adapter.notifyDataSetChanged()
                // The list shows this empty view whenever the adapter has no items, e.g. after an
                // empty list emission.
                method.binding.listView.emptyView = method.binding.emptyView
            }
            18 -> {
                val method = target as Payment
                Payment.handlePaymentResult(method, t as Resource<*>)
            }
            19 -> {
                val method = target as PaymentDetails
                val data = t as Resource<*>
                val requestCode = PaymentDetails.REQUEST_CODE
                // Only SUCCESS opens the confirmation dialog; every other status shows the error
                // message.
                if (data.status == Resource.Status2.SUCCESS) {
                    val dialog = Dialog(method)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setContentView(R.layout.dialog_success_payment)
                    // The dialog cannot be closed by back or an outside touch, so it stays until
                    // the start-watching button, handled by DispatchingClickListener with selector
                    // 7, acts.
                    dialog.setCancelable(false)
                    val wlp = android.support.v4.media.e_2.b(0, dialog.window)
                    d_2.j(dialog, wlp)
                    wlp.width = WindowManager.LayoutParams.WRAP_CONTENT
                    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog.findViewById<View>(R.id.btn_start_watching)!!
                        .setOnClickListener(DispatchingClickListener(method, 7))
                    dialog.show()
                    // The wrap-content size set above takes effect when the params are written
                    // back to the window after show().
                    dialog.window!!.attributes = wlp
                } else {
                    MessageHelper.showError(method)
                }
            }
            20 -> {
                val holder = target as GenreMoviesListAdapter
                holder.submitList(t as PagedList<Movie>)
            }
            21 -> {
                val method = target as SerieDetailsActivity
                val response = t as CommentsResponse
                val requestCode = SerieDetailsActivity.REQUEST_CODE
                // A new adapter is built for each emission and filled before it is attached to the
                // list.
                val adapter =
                    CommentsAdapter()
                adapter.comments = response.getComments()
                adapter.notifyDataSetChanged()
                // finishAffinity finishes this activity and the ones below it in the task with the
                // same affinity, but the rest of this branch still runs.
                if (!method.verified) {
                    method.finishAffinity()
                }
                method.binding.commentsRecyclerView.adapter = adapter
                method.binding.commentsRecyclerView.setHasFixedSize(true)
                method.binding.commentsRecyclerView.isNestedScrollingEnabled = false
                method.binding.commentsRecyclerView.layoutManager =
                    LinearLayoutManager(
                        method,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                method.binding.commentsRecyclerView.addItemDecoration(
                    SpacingItemDecoration(1, ViewUtils.dpToPx(method, 0))
                )
                // A stored value equal to the default, or no stored value at all, since getString
                // then returns the default, also finishes the task's activities.
                if (method.sharedPreferences.getString(PreferenceConstants.getKey(), PreferenceConstants.getDefaultValue()) ==
                    PreferenceConstants.getDefaultValue()
                ) {
                    method.finishAffinity()
                }
                // The empty-comments view follows the new adapter's count, e.g. zero comments
                // makes it visible.
                if (adapter.itemCount == 0) {
                    method.binding.emptyComments.visibility = View.VISIBLE
                } else {
                    method.binding.emptyComments.visibility = View.GONE
                }
            }
            22 -> {
                val method = target as SettingsActivity
                val response = t as CommentsResponse
                val requestCode = SettingsActivity.REQUEST_CODE
                // Each emission opens a new cancelable plans dialog, placed at the bottom and
                // sized to match its parent both ways.
                val dialog = Dialog(method)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_plans_display)
                dialog.setCancelable(true)
                val wlp = android.support.v4.media.e_2.b(0, dialog.window)
                d_2.j(dialog, wlp)
                wlp.gravity = Gravity.BOTTOM
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view_plans)!!
                // The plans adapter is attached before it gets data, and notifyDataSetChanged then
                // binds the plans together with the app context.
                val plansAdapter = PlansAdapter()
                recyclerView.setHasFixedSize(true)
                recyclerView.layoutManager = LinearLayoutManager(method, LinearLayoutManager.HORIZONTAL, false)
                recyclerView.addItemDecoration(SpacingItemDecoration(1, ViewUtils.dpToPx(method, 0)))
                recyclerView.adapter = plansAdapter
                val data = response.getPlans()
                val context: AppContext = method.appContext
                plansAdapter.plans = data
                plansAdapter.appContext = context
                plansAdapter.notifyDataSetChanged()
                android.support.v4.media.session.c_2.i(dialog, 17, dialog.findViewById<View>(R.id.bt_close), wlp)
            }
            23 -> {
                // The same progress display as selector 16, but for one list row: the holder
                // reaches its outer fragment for the signed-in user and the context used for the
                // device id.
                val holder = target as ListFragment.ActivityTagHolderAlt
                val outer = holder.outer
                // Unlike selector 16, this check also needs a non-null signed-in user id, so null
                // ids on both sides hide the row's progress.
                val progress = t as PlaybackProgress?
                if (progress != null && progress.getPosition() != null &&
                    outer.authManager.getUser().getId() != null &&
                    outer.authManager.getUser().getId()
                        ?.toInt() == progress.getUserId()?.toInt() &&
                    progress.getDeviceId() == ViewUtils.getDeviceId(outer.context)
                ) {
                    // E.g. position 45 and duration 90 give 45 * 100.0 / 90 = 50.0, set as 50 on
                    // the row's bar.
                    val progressPercentage = progress.getPosition()!!.toInt() * 100.0 / progress.getDuration()!!.toInt()
                    holder.binding.progressContainer.visibility = View.VISIBLE
                    holder.binding.progressBar.progress = progressPercentage.toInt()
                    holder.binding.remainingTime.text =
                        ViewUtils.formatDuration(
                            android.support.v4.media.c_2.d(progress, progress.getDuration()),
                            true
                        )
                } else {
                    // Rows without matching progress hide the progress container.
                    holder.binding.progressContainer.visibility = View.GONE
                }
            }
            else -> {
                // Any selector not listed above, negative ones included, lands here and needs a
                // PaymentOptionsActivity target.
                val method = target as PaymentOptionsActivity
                PaymentOptionsActivity.C(method, t as String?)
            }
        }
    }
}
