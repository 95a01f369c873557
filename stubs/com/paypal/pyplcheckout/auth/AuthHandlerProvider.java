// Stand-in for the PayPal Checkout SDK's com.paypal.pyplcheckout.auth.AuthHandlerProvider: the sign-in handler
// source, which the SDK's own injection code in the first commit builds; nobody is signed in here.
package com.paypal.pyplcheckout.auth;

import com.paypal.pyplcheckout.data.repositories.AuthRepository;
import com.paypal.pyplcheckout.services.Repository;
import com.paypal.pyplcheckout.utils.PYPLCheckoutUtils;

public class AuthHandlerProvider {

    private final Repository repository;
    private final AuthRepository authRepository;
    private final PYPLCheckoutUtils pyplCheckoutUtils;

    public AuthHandlerProvider(Repository repository, AuthRepository authRepository, PYPLCheckoutUtils pyplCheckoutUtils) {
        this.repository = repository;
        this.authRepository = authRepository;
        this.pyplCheckoutUtils = pyplCheckoutUtils;
    }
}
