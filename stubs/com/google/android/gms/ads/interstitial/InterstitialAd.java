// Stand-in for the Mobile Ads SDK.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
    public abstract void show(android.app.Activity activity);
}
