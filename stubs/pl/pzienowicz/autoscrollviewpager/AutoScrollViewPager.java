// Stand-in for pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager (not served): a ViewPager
// usable in a layout. The app only gives it an adapter and starts no auto-scrolling.
package pl.pzienowicz.autoscrollviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AutoScrollViewPager extends ViewPager {
    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
