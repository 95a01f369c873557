/*
 * Runs one deferred action per instance: run() casts target to the type that kind implies and
 * calls a single method on it, so each kind must be paired with a target of the matching type.
 * Most kinds delegate to a static or instance method. Kind 4 carries its own logic: it starts a
 * work handler at most once and, when the start call succeeds, arms a timeout under the timer's
 * lock. Kind 1 resets a progress bar's fields and hides it.
 */
package androidx.activity

import android.os.Handler
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.work.impl.background.systemalarm.c_2
import androidx.work.m_2
import com.appodeal.ads.u1_2
import com.facebook.internal.FetchedAppGateKeepersManager
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.my.target.d2_2
import com.paypal.pyplcheckout.animation.sequences.CheckoutAnimationSequence
import com.unity3d.services.ads.operation.show.ShowOperationState
import scheduling.LinkListener

/**
 * Nothing is checked at construction; a mismatched kind and target pair only fails with
 * ClassCastException when run() executes.
 */
class CallbackRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // Any kind not listed, including negative values, falls to the final branch and is cast to
        // that branch's type.
        when (kind) {
            0 -> (target as OnBackPressedDispatcher).onBackPressed()
            15 -> ShowOperationState.c(target as ShowOperationState)
            11 -> TestSuiteActivity.c(target as TestSuiteActivity)
            9 -> ImaServerSideAdInsertionMediaSource.c(target as ImaServerSideAdInsertionMediaSource)
            8 -> FetchedAppGateKeepersManager.a(target as FetchedAppGateKeepersManager.Callback)
            13 -> com.my.tracker.obfuscated.a_2.c(target as com.my.tracker.obfuscated.a_2)
            7 -> (target as com.appodeal.ads.utils.q_2.b_2).onHandled()
            6 -> u1_2.a(target as u1_2)
            5 -> com.applovin.exoplayer2.ui.f_2.u(target as com.applovin.exoplayer2.ui.f_2)
            4 -> {
                val handler = target as c_2
                // Field i acts as a started flag: it is set to 1 before any other step, so a
                // second run for the same handler only logs "Already started".
                if (handler.i == 0) {
                    handler.i = 1
                    m_2.d().a(c_2.o, "onAllConstraintsMet for " + handler.e)
                    // A timer is armed only when this call with handler.n returns true; otherwise
                    // handler.d() runs instead.
                    if (handler.f.f.j(handler.n, null)) {
                        val timer = handler.f.e
                        val workId = handler.e
                        // Holding timer.lock makes the cancel, both map puts and the post one
                        // step, so timers and listeners stay in step for workId.
                        synchronized(timer.lock) {
                            m_2.d().a(LinkListener.TAG, "Starting timer for " + workId)
                            // Cancelling first replaces any pending timeout for the same workId
                            // instead of leaving two.
                            timer.cancelTimer(workId)
                            val task = LinkListener.TimeoutTask(timer, workId)
                            timer.timers.put(workId, task)
                            // The handler below is posted with 600000 ms, which is ten minutes.
                            timer.listeners.put(workId, handler)
                            (timer.scheduler.handler as Handler).postDelayed(task, 600000L)
                        }
                    } else {
                        handler.d()
                    }
                } else {
                    m_2.d().a(c_2.o, "Already started work for " + handler.e)
                }
            }
            1 -> {
                val contentLoadingProgressBar = target as ContentLoadingProgressBar
                // d is cleared and c set to -1 before the view goes GONE.
                contentLoadingProgressBar.d = false
                contentLoadingProgressBar.c = -1L
                contentLoadingProgressBar.visibility = View.GONE
            }
            2 -> {
                ScheduledExecutorFactory.requireNull(target)
                throw NullPointerException()
            }
            3 -> {
                ScheduledExecutorFactory.requireNull(target)
                throw NullPointerException()
            }
            12 -> d2_2.b(target as d2_2)
            14 -> CheckoutAnimationSequence.f(target as CheckoutAnimationSequence)
            else -> io.bidmachine.ads.networks.notsy.b_2.a(target as io.bidmachine.ads.networks.notsy.b_2)
        }
    }
}
