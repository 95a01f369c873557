// Stand-in for Vungle's com.vungle.warren.error.VungleException (not served by the registries here).
package com.vungle.warren.error;

public class VungleException extends Exception {

    /** No ad is available for the placement. */
    public static final int NO_SERVE = 1;
    /** The placement has no loaded ad to play. */
    public static final int AD_UNABLE_TO_PLAY = 10;

    private final int exceptionCode;

    public VungleException(int code) {
        super(code == NO_SERVE ? "No advertisements are available" : "Unable to play advertisement");
        this.exceptionCode = code;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
