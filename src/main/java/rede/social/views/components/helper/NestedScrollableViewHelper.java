/*
 * Supplies the sliding-up panel library with how far a NestedScrollView can still scroll in the
 * panel's direction; a view of any other type reports 0.
 */
package rede.social.views.components.helper;

import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.sothree.slidinguppanel.ScrollableViewHelper;

public class NestedScrollableViewHelper extends ScrollableViewHelper {

    @Override
    public int getScrollableViewScrollPosition(View mScrollableView, boolean isSlidingUp) {
        int mAux = 0;

        if (mScrollableView instanceof NestedScrollView) {
            if(isSlidingUp){
                mAux = mScrollableView.getScrollY();
            } else {
                NestedScrollView nsv = ((NestedScrollView) mScrollableView);
                View child = nsv.getChildAt(0);

                // This is the distance left to scroll down: child bottom 1500, view height 800 and
                // scrollY 500 give 200, and 0 means the end is reached.
                mAux = (child.getBottom() - (nsv.getHeight() + nsv.getScrollY()));
            }
        }
        return mAux;
    }
}
