package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

import databinding.DialogErrorBinding;

/**
 * Kind 5: the error dialog's detail button shows the error detail, or hides it when it is shown.
 */
public final class a_2 implements View.OnClickListener {
    public final Object a;
    public final int b;

    public a_2(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final void onClick(View view) {
        DialogErrorBinding binding = (DialogErrorBinding) this.a;
        boolean shown = binding.detailText.getVisibility() == View.VISIBLE;
        binding.detailText.setVisibility(shown ? View.GONE : View.VISIBLE);
    }
}
