package rede.social.views.components.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import rede.social.model.inbound.base.TimelineItem;

/**
 * Pages of a post's images in the timeline. Tapping one tells the delegate (when there is one)
 * which item and page were tapped.
 */
public class TimelineAdapterViewHolderViewPagerPagerAdapter extends ImageViewPagerAdapter {
    private TimelineItem item;
    private TimelineAdapterV2.ViewPagerDelegate delegate;

    public TimelineAdapterViewHolderViewPagerPagerAdapter(Activity activity, TimelineItem item, TimelineAdapterV2.ViewPagerDelegate delegate) {
        super(activity, item.getMediaItems());
        this.item = item;
        this.delegate = delegate;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = (View) super.instantiateItem(container, position);
        if (delegate != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.onViewPagerImageTapped(item, position);
                }
            });
        }
        return view;
    }
}
