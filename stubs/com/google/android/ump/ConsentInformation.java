// Stand-in for the User Messaging Platform.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;

import java.util.function.Consumer;

public class ConsentInformation {
    private static boolean canRequestAds;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, Runnable success, Consumer<Object> failure) {
        // Always succeeds; the real one asks a server for the consent status.
        new Handler(activity.getMainLooper()).post(() -> {
            canRequestAds = true;
            success.run();
        });
    }

    public boolean canRequestAds() {
        return canRequestAds;
    }
}
