// Stand-in for Facebook Audience Network's com.facebook.ads.Ad (ad service: plain stand-in): the
// ad a listener callback is about.
package com.facebook.ads;

public interface Ad {
}
