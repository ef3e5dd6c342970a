// Stand-in for the Facebook Audience Network SDK (an ad service that can't be had here): why a
// load failed.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
