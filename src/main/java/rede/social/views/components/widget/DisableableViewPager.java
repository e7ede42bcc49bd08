/*
 * Turns off swiping without stopping programmatic page changes. Both touch hooks check
 * pagingEnabled first.
 */
package rede.social.views.components.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * View pager whose swiping can be turned off with setPagingEnabled(false); setCurrentItem still
 * changes the page.
 */
public class DisableableViewPager extends ViewPager {
    /**
     * Starts true, so the pager swipes like a normal ViewPager until it is disabled.
     */
    private boolean pagingEnabled = true;

    public DisableableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With paging off, the && short-circuits: super never sees the event, and false tells the
        // system the touch was not consumed.
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting while disabled leaves touches to the pages' child views, so taps on
        // them still work.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
