// Stand-in for AppLovin MAX's com.applovin.mediation.MaxError (not served by the registries here).
package com.applovin.mediation;

public interface MaxError {

    /** MaxErrorCode.NO_FILL. */
    int NO_FILL = 204;
    /** MaxErrorCode.FULLSCREEN_AD_NOT_READY. */
    int FULLSCREEN_AD_NOT_READY = -24;

    int getCode();

    String getMessage();

    static MaxError of(int code, String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }
}
