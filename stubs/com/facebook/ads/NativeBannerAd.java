// Stand-in for Facebook Audience Network's com.facebook.ads.NativeBannerAd (ad service: plain
// stand-in): a native banner ad whose clickable views report clicks to its listener.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }

    /** The placeholder ad has no icon to draw into iconView. */
    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {
        registerClickableViews(clickableViews);
    }
}
