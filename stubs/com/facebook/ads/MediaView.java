// Stand-in for Facebook Audience Network's com.facebook.ads.MediaView (ad service: plain stand-in):
// the view an ad's icon or media goes in; the placeholder ad has none, so it stays empty.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
