package rede.social.views.components.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * View pager as tall as it is wide, for a post's images.
 */
public class SquareViewPager extends ViewPager {

    public SquareViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is given for both sides, so the pages are measured square too.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
