/*
 * Routes a view click to one of nine handlers, chosen by an integer action code fixed at
 * construction. The stored target is cast to whatever type that code expects. Codes 0 to 2 and the
 * default pass the target and the clicked view to static methods of other classes. Codes 3 and 4
 * start a new screen from the target activity and then finish it. Code 5 re-clicks a bound action
 * view, code 6 fetches the account off the main thread, and code 7 closes the splash task.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.my.target.h7_2;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.checkout.paymentbutton.PaymentButton;
import com.sellevan.ui.base.BaseActivity;
import com.sellevan.ui.payment.Payment;
import com.sellevan.ui.register.RegistrationSucess;
import com.sellevan.ui.settings.SettingsActivity;
import com.sellevan.ui.splash.SplashActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;

import app.settings.AccountObserver;

import app.ads.StreamOptionsScreen;
import app.repository.AccountRepository;
import app.rx.RxSchedulers;
import app.rx.android.MainScheduler;

/**
 * Each instance holds one (target, action) pair and the constructor checks nothing. A target of
 * the wrong type for its code only fails, with ClassCastException, when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the switch branch. Any value outside 0 to 7 falls to the default branch, which
    * expects a PaymentSheetActivity target.
    */
   public final int action;
   public final Object target;


   public ActionClickListener(Object target, int action) {
       this.action = action;
       this.target = target;
   }

   @Override
   public final void onClick(View v) {
       switch (this.action) {
           case 0:
               h7_2.c(
                       (h7_2) this.target, 
                       v
               );
               break;

           case 1:
               OtpPhoneFragment.m(
                       (OtpPhoneFragment) this.target, 
                       v
               );
               break;

           case 2:
               PaymentButton.d(
                       (PaymentButton) this.target, 
                       v
               );
               break;

           case 3:
               final Payment payment =
                       (Payment) this.target;
               int index = Payment.CLASS_INIT;

               // The splash screen is started while the Payment activity is still alive, and
               // finish() then removes Payment from the back stack, so pressing back does not
               // return to it.
               payment.startActivity(new Intent(payment, SplashActivity.class));
               payment.finish();
               break;

           case 4:
               final RegistrationSucess registrationSucess =
                       (RegistrationSucess) this.target;
               int index2 = RegistrationSucess.CLASS_INIT;

               registrationSucess.startActivity(new Intent(registrationSucess, BaseActivity.class));
               registrationSucess.finish();
               break;

           case 5:
               final StreamOptionsScreen.OptionViewHolder holder =
                       ((StreamOptionsScreen.OptionViewHolder) this.target);

               // Forwards the tap to the action view's own click handling, so tapping the row
               // behaves like tapping its action view.
               holder.binding.actionView.performClick();
               break;

           case 6:
               final SettingsActivity activity =
                       (SettingsActivity) this.target;

               final AccountRepository repo =
                       activity.accountRepository;

               // The account id is read from the stored settings. The request runs on the worker
               // scheduler, and AccountObserver receives the result on the main thread, where it
               // may touch the activity.
               repo.apiService
                       .requestAccount(repo.settingsManager
                               .getSettings()
                               .getAccountId())
                       .subscribeOn(RxSchedulers.WORKER)
                       .observeOn(MainScheduler.get())
                       .subscribe(new AccountObserver(activity));
               break;

           case 7:
               ((SplashActivity) this.target).finishAffinity();
               break;

           default:
               PaymentSheetActivity.C(
                       (PaymentSheetActivity) this.target, 
                       v
               );
       }
   }
}
