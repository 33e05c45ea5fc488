// Stand-in for Facebook Audience Network's com.facebook.ads.NativeAdListener (ad service: plain
// stand-in).
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
