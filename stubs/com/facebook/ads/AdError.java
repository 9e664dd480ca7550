// Stand-in for the Facebook Audience Network ad service (not the real SDK): the error a failed
// request answers with.
package com.facebook.ads;

public class AdError {

    /** The only error the stand-in gives: the placeholder ids get no ads. */
    static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error message. */
    public String getErrorMessage() {
        return message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
