// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds (ad service: plain
// stand-in). Ads here load at once from placeholder texts, so there is nothing to set up.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
