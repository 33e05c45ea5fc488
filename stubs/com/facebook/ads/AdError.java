// Stand-in for Facebook Audience Network's com.facebook.ads.AdError (ad service: plain stand-in).
// Ads here always load, so no error is ever reported; the type is what listeners declare.
package com.facebook.ads;

public class AdError {
}
