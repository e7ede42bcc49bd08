package rede.social.views.components.adapters;

import android.app.Activity;

import java.util.List;

import rede.social.model.inbound.base.MediaItem;

/**
 * Pages of the full-screen image viewer: each media item's image, whole.
 */
public class FullImageViewPagerAdapter extends ImageViewPagerAdapter {

    public FullImageViewPagerAdapter(Activity activity, List<MediaItem> mediaItems) {
        super(activity, mediaItems);
    }
}
