/*
 * Builds one ViewPager page per media item, each an ImageView that Glide fills with the image
 * found at the item's link. The pager asks for pages through instantiateItem and hands them back
 * through destroyItem. The view returned for a page is also its key, which isViewFromObject
 * compares. Subclasses reuse the protected activity and list.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import rede.social.model.inbound.base.MediaItem;

/**
 * One page per media item, showing the image at the item's link.
 */
public class ImageViewPagerAdapter extends PagerAdapter {
    protected Activity mActivity;
    /**
     * The adapter keeps the list it was given. Changes to it only reach the pager once the pager
     * is told about them.
     */
    protected List<MediaItem> mediaItems;

    public ImageViewPagerAdapter(Activity activity, List<MediaItem> mediaItems) {
        this.mActivity = activity;
        this.mediaItems = mediaItems;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never calls instantiateItem with it.
        return mediaItems == null ? 0 : mediaItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mActivity);
        // Glide loads in the background. fitCenter scales the image down or up until it fits the
        // page, keeping its aspect ratio, so it may leave empty bands.
        Glide.with(mActivity).load(mediaItems.get(position).getLink()).fitCenter().into(imageView);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The returned view is the page's key: isViewFromObject matches it by identity, and
        // destroyItem casts it back to a View to remove it.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
