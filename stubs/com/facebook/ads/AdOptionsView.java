// Stand-in for Facebook Audience Network's com.facebook.ads.AdOptionsView (ad service: plain
// stand-in): the ad-choices view placed next to a native ad; as in the SDK it is built in code for
// one ad, and here it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
