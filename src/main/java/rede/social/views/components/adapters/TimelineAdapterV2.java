/*
 * Binds a list of timeline posts into a RecyclerView, picking one of four row layouts for each
 * post. The choice depends on whether the post wraps a shared post and how many media items the
 * deciding post carries. getItemViewType chooses the type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts the holder back and passes it to one of
 * four setup methods. Those methods fill the header, message, media, counters and footer buttons.
 * No tap is handled here: each one is forwarded to the Delegate given at construction, which must
 * also implement ViewPagerDelegate and the delegate types of the like and favorite listeners. The
 * list is shared with callers and is replaced or extended through setDataSet and addDataSet, each
 * followed by a full refresh.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import rede.social.R;
import rede.social.model.Utils;
import rede.social.model.inbound.base.MediaItem;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.views.components.listeners.FavoritoButtonOnClickListener;
import rede.social.views.components.listeners.LikeButtonOnClickListener;
import rede.social.views.components.viewholders.timeline.TimelineAdapterSharedMultipleImagesViewHolder;
import rede.social.views.components.viewholders.timeline.TimelineAdapterSharedSingleImageViewHolder;
import rede.social.views.components.viewholders.timeline.TimelineAdapterViewHolderV2;
import rede.social.views.components.viewholders.timeline.TimelineMultipleImagesAdapterViewHolder;

public class TimelineAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list that every bind reads by position. The field holds the caller's own list rather
     * than a copy, so outside changes reach the screen only after a notify call.
     */
    private List<TimelineItem> dataset;
    /**
     * Activity passed to Glide for every image load, to the like and favorite listeners, to
     * Utils.hasWhatsapp, and used by runOnUiThread to post the background video frame back to the
     * UI thread.
     */
    private Activity mActivity;
    /**
     * Receives every tap from the rows. At bind time it is also cast to the like and favorite
     * listener delegate types, so one object must implement all of them.
     */
    private Delegate delegate;
    /**
     * The same object as delegate, held under its pager type and given to each pager adapter so
     * that image taps inside a carousel reach the caller.
     */
    private ViewPagerDelegate vpDelegate;

    /**
     * Callback for taps on an image inside a row's pager. The constructor casts the main delegate
     * to this type, so the same object must implement both interfaces.
     */
    public static interface ViewPagerDelegate {
        void onViewPagerImageTapped(TimelineItem item, int position);
    }

    /**
     * Actions raised by the rows. The adapter only gathers an item or an id and calls one of these
     * methods; navigation, playback and sharing are left to the implementer.
     */
    public static interface Delegate {
        /**
         * The share button passes the post itself on plain rows and the wrapped shared post on
         * shared rows.
         */
        void doSharePostAction(TimelineItem item);

        /**
         * Called with the outer row item when a non-YouTube preview or play button is tapped. This
         * also holds on shared rows, where the video link comes from the shared post.
         */
        void handleVideoPlayerAction(TimelineItem item);

        /**
         * Receives the media link with the embed prefix removed, so a link ending in /embed/abc
         * arrives as abc.
         */
        void handleYoutubeVideoPlayerAction(String videoID);

        /**
         * Every call in this adapter passes the outer post's id, including on shared rows.
         */
        void doSharePostViaWhatsappAction(long postID);

        /**
         * Both calls in this adapter pass index 0, from a tap on the single preview image.
         */
        void handleFullScreenAction(TimelineItem item, int id);

        /**
         * Called from each row's options button with the outer item.
         */
        void showOptionMenu(TimelineItem item);

        /**
         * Called when the header name or avatar of a user-authored post, or of a user-authored
         * shared post, is tapped.
         */
        void handleProfileAction(long userID);

        /**
         * Every call passes the outer item's user id and post id. This holds even when the header
         * was filled from a page or a network, so the item's user must be non-null when the
         * comment counter or button is tapped.
         */
        void handleCommentsAction(long userId, long postId);

        /**
         * Called from the name or avatar of a post or shared post that carries a network and no
         * page.
         */
        void handleSocialNetworkAction(long networkID);

        /**
         * Called from the name or avatar of a post or shared post that carries a page, since a
         * page takes precedence over a network and a user.
         */
        void handlePageAction(long pageId);
    }


    /**
     * Precondition: the delegate must also implement ViewPagerDelegate. Otherwise the cast below
     * throws ClassCastException and the adapter is never built. The casts to the like and favorite
     * delegate types happen later, inside each bind.
     */
    public TimelineAdapterV2(Activity activity, List<TimelineItem> dataset, Delegate delegate) {
        this.mActivity = activity;
        this.dataset = dataset;
        this.delegate = delegate;
        this.vpDelegate = (ViewPagerDelegate) delegate;
    }

    /**
     * A shared item sets the type from its own media count and ignores the outer post's media. For
     * example, an outer post with three images that wraps a shared post with one image gives 2.
     * Without a shared item, a null list or a single media item gives 0, and two or more items
     * give 1.
     */
    @Override
    public int getItemViewType(int position) {
        //0 - Default
        //1 - Multiple images
        //2 - Shared item with single image
        //3 - Shared item with multiple images

        if(dataset.get(position).getSharedItem() != null)
        {
            if(dataset.get(position).getSharedItem().getMediaItems() != null && dataset.get(position).getSharedItem().getMediaItems().size() > 1)
            {
                //composite item with multiple elements
                return 3;
            }
            else
            {
                //composite items with single item
                return 2;
            }

        }
        else
        {
            // A post with no shared item and zero media items falls through to type 0, the same as
            // a single-image post.
            if(dataset.get(position).getMediaItems() != null && dataset.get(position).getMediaItems().size() > 1)
                return 1;
        }

        return 0;
    }

    /**
     * Inflates the layout for the type with attachToRoot set to false, so RecyclerView adds the
     * view itself. Only types 0 to 3 are handled, which are the only values getItemViewType
     * returns.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        RecyclerView.ViewHolder vh = null;

        View v;
        // Each case pairs one layout with the holder class that knows its views; the bind methods
        // depend on this pairing when they cast.
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.posts_item, parent, false);
                vh = new TimelineAdapterViewHolderV2(v);
                break;
            case 1:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.posts_item_viewpager, parent, false);
                vh = new TimelineMultipleImagesAdapterViewHolder(v);
                break;
            case 2:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.posts_item_shared_single_image, parent, false);
                vh = new TimelineAdapterSharedSingleImageViewHolder(v);
                break;
            case 3:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.posts_item_shared_viewpager, parent, false);
                vh = new TimelineAdapterSharedMultipleImagesViewHolder(v);
                break;
        }

        return vh;
    }

    /**
     * RecyclerView reports the type a holder was created with, so each cast below matches the
     * holder built in onCreateViewHolder, even for a recycled holder. Each binder resets
     * visibility and listeners on every call, because a recycled holder may still carry another
     * post's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position) {
        Log.e("App", "TimelineAdapterV2:onBindViewHolder - Start");


        // The position passed in is used by the binders both to fetch the item and, on shared
        // video rows, to check later that the holder still shows it.
        switch (holder0.getItemViewType()) {

            case 0:
                TimelineAdapterViewHolderV2 holder = (TimelineAdapterViewHolderV2) holder0;
                setupViewHolderSingleImage(position, holder);
                break;
            case 1:
                TimelineMultipleImagesAdapterViewHolder holderMultipleImages = (TimelineMultipleImagesAdapterViewHolder) holder0;
                setupViewHolderMultipleImages(position, holderMultipleImages);
                break;
            case 2:
                TimelineAdapterSharedSingleImageViewHolder holderSingleSharedImage = (TimelineAdapterSharedSingleImageViewHolder) holder0;
                setupSharedViewHolderSingleImage(position, holderSingleSharedImage);
                break;
            case 3:
                TimelineAdapterSharedMultipleImagesViewHolder holderMultipleSharedImages = (TimelineAdapterSharedMultipleImagesViewHolder) holder0;
                setupSharedViewHolderMultipleImages(position, holderMultipleSharedImages);
                break;
        }

    }

    /**
     * Binds a post that wraps a shared post with two or more media items. The outer post supplies
     * the top header, counters, like, favorite, comment and options actions. The shared post
     * supplies the pager, the status text, the inner header and the share target. Any exception is
     * printed and ends the bind early, and views not yet reached keep whatever they showed before.
     */
    private void setupSharedViewHolderMultipleImages(int position, TimelineAdapterSharedMultipleImagesViewHolder holder) {
        try {
            final TimelineItem item = getItem(position);

            // Only the outer options button gets a listener in this binder, so the inner one is
            // hidden.
            holder.mSharedOptionsButton.setVisibility(View.GONE);

            // The header author is chosen with a page first, then a network, then a user. Only the
            // last branch needs a non-null user; a null one throws and lands in the catch at the
            // end.
            if (item.getPage() != null) {
                holder.mUsernameLabel.setText(item.getPage().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The page id is read when the tap happens, from the item captured when
                        // the row was bound.
                        delegate.handlePageAction(item.getPage().getId());
                    }
                });

                if (item.getPage().getAvatar() != null) {
                    String image_url = item.getPage().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    // Loads the page avatar fitted inside the view, with a placeholder shown while
                    // the image loads. dontAnimate turns off Glide's transition when the image
                    // arrives.
                    Glide.with(mActivity).load(image_url).fitCenter().placeholder(R.drawable.ic_noti_amizade).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getPage().getId());
                    }
                });

            } else if (item.getNetwork() != null) {
                holder.mUsernameLabel.setText(item.getNetwork().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getNetwork().getId());
                    }
                });

                if (item.getNetwork().getAvatar() != null) {
                    String image_url = item.getNetwork().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).fitCenter().placeholder(R.drawable.ic_noti_amizade).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getNetwork().getId());
                    }
                });

            } else {
                holder.mUsernameLabel.setText(item.getUser().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getUser().getId());
                    }
                });

                if (item.getUser().getAvatar() != null) {
                    String image_url = item.getUser().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).fitCenter().placeholder(R.drawable.ic_noti_amizade).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getUser().getId());
                    }
                });
            }

            // The footer is set visible on every bind of this layout.
            holder.mFooter.setVisibility(View.VISIBLE);

            // The like label is singular for one like ("1 curtida") and plural above that ("3
            // curtidas"). At zero the text is still set to "0 curtidas", but the label is hidden.
            if (item.getLikeCount() > 0) {
                if (item.getLikeCount() == 1)
                    holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtida");
                else
                    holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtidas");

                holder.mPostFooterLikeCounter.setVisibility(View.VISIBLE);

            } else {
                holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtidas");
                holder.mPostFooterLikeCounter.setVisibility(View.GONE);

            }

            // Date and time are shown as the strings the item already holds; nothing is formatted
            // here.
            holder.mDateDateLabel.setText(item.getDate());
            holder.mTimeDateLabel.setText(item.getTimestamp());

            if (item.commentCount > 0) {

                if (item.commentCount == 1)
                    holder.mPostFooterCommentCounter.setText("Ver " + Integer.toString(item.commentCount) + " comentário");

                else
                    holder.mPostFooterCommentCounter.setText("Ver todos os " + Integer.toString(item.commentCount) + " comentários");

                holder.mPostFooterCommentCounter.setVisibility(View.VISIBLE);
            } else {
                holder.mPostFooterCommentCounter.setVisibility(View.GONE);
            }

            // The listener is attached even when the counter is hidden, so a later visibility
            // change needs no rebind.
            holder.mPostFooterCommentCounter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.handleCommentsAction(item.getUser().getId(), item.getId());
                }
            });

            // Any nonzero liked value counts as liked: the filled icon is chosen and the listener
            // starts from true. The listener also gets the counter view and the post id. If the
            // delegate does not implement the listener's Delegate type, the cast throws, and the
            // catch ends this bind.
            if (item.getLiked() != 0) {
                holder.mPostFooterLikeButton.setImageResource(R.drawable.new_like_full);
                holder.mPostFooterLikeButton.setOnClickListener(new LikeButtonOnClickListener(holder.mPostFooterLikeCounter, mActivity, getItem(position).getId(), true, (LikeButtonOnClickListener.Delegate) delegate));
            } else {
                holder.mPostFooterLikeButton.setImageResource(R.drawable.new_like);
                holder.mPostFooterLikeButton.setOnClickListener(new LikeButtonOnClickListener(holder.mPostFooterLikeCounter, mActivity, getItem(position).getId(), false, (LikeButtonOnClickListener.Delegate) delegate));
            }

            // On this layout the favorite button is shown for every post.
            holder.mPostFooterFavoritopButton.setVisibility(View.VISIBLE);

            // The icon reflects the item's current favorito flag, and the same flag seeds the
            // listener below.
            if (item.favorito) {
                holder.mPostFooterFavoritopButton.setBackgroundResource(R.drawable.ic_favoritos_full);
            } else {
                holder.mPostFooterFavoritopButton.setBackgroundResource(R.drawable.ic_favoritos);
            }
            // The listener is handed the button itself, the outer post id and the current flag.
            // The delegate is cast to the favorite listener's type here, under the same
            // precondition as the like cast.
            holder.mPostFooterFavoritopButton.setOnClickListener(new FavoritoButtonOnClickListener(holder.mPostFooterFavoritopButton, mActivity, getItem(position).getId(), item.favorito, (FavoritoButtonOnClickListener.Delegate) delegate));

            holder.mPostFooterCommentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.handleCommentsAction(item.getUser().getId(), item.getId());
                }
            });


            // The options menu is opened for the outer item, not the shared one.
            holder.mOptionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.showOptionMenu(item);
                }
            });

            ///SETTING UP THE VIEWPAGER

            TimelineAdapterViewHolderViewPagerPagerAdapter mAdapter = new TimelineAdapterViewHolderViewPagerPagerAdapter(mActivity, item.getSharedItem(), vpDelegate);
            // A new pager adapter is built on every bind over the shared post, not the outer one,
            // and it replaces whatever adapter the recycled pager held.
            holder.mViewPager.setAdapter(mAdapter);
            // The indicator is bound after setAdapter, so it is tied to the pager while that pager
            // holds this row's adapter.
            holder.mPageIndicatorView.setViewPager(holder.mViewPager);
            // Returns to the first page so a recycled row does not open on a page index left from
            // an earlier post.
            holder.mViewPager.setCurrentItem(0);


            // On this row the share button targets the wrapped shared post, not the post that
            // wraps it.
            holder.mPostFooterShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.doSharePostAction(item.getSharedItem());
                }
            });

            // Null and whitespace-only messages count as empty and hide the status.
            if (item.getSharedItem().getMessage() == null || item.getSharedItem().getMessage().trim().length() <= 0) {
                holder.mSharedStatus.setVisibility(View.GONE);
            } else {
                holder.mSharedStatus.setText(item.getSharedItem().getMessage());
                holder.mSharedStatus.setVisibility(View.VISIBLE);
            }

            // The inner date and time come from the shared post, so they can differ from the outer
            // labels set above.
            holder.mSharedDateDateLabel.setText(item.getSharedItem().getDate());
            holder.mSharedTimeDateLabel.setText(item.getSharedItem().getTimestamp());

            // The inner header uses the same order of page, then network, then user, applied to
            // the shared post. Its avatars are center-cropped, while the outer ones above are
            // fitted.
            if (item.getSharedItem().getPage() != null) {
                holder.mSharedUsernameLabel.setText(item.getSharedItem().getPage().getName());

                holder.mSharedUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getSharedItem().getPage().getId());
                    }
                });

                if (item.getSharedItem().getPage().getAvatar() != null) {
                    String image_url = item.getSharedItem().getPage().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    // Loads the shared page's avatar into the inner header view.
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_noti_amizade).dontAnimate().into(holder.mSharedPostItemHeaderAvatar);
                }

                holder.mSharedPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getSharedItem().getPage().getId());
                    }
                });

            } else if (item.getSharedItem().getNetwork() != null) {
                holder.mSharedUsernameLabel.setText(item.getSharedItem().getNetwork().getName());

                holder.mSharedUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getSharedItem().getNetwork().getId());
                    }
                });

                if (item.getSharedItem().getNetwork().getAvatar() != null) {
                    String image_url = item.getSharedItem().getNetwork().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_noti_amizade).dontAnimate().into(holder.mSharedPostItemHeaderAvatar);
                }

                holder.mSharedPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getSharedItem().getNetwork().getId());
                    }
                });

            } else {
                // Assumes the shared post has a user when it has neither a page nor a network.
                holder.mSharedUsernameLabel.setText(item.getSharedItem().getUser().getName());

                holder.mSharedUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getSharedItem().getUser().getId());
                    }
                });

                if (item.getSharedItem().getUser().getAvatar() != null) {
                    String image_url = item.getSharedItem().getUser().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_noti_amizade).dontAnimate().into(holder.mSharedPostItemHeaderAvatar);
                }

                holder.mSharedPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getSharedItem().getUser().getId());
                    }
                });
            }
            // The WhatsApp button appears only when Utils.hasWhatsapp is true for this activity.
            // Otherwise it is hidden, and any listener left from an earlier bind stays attached.
            if (Utils.hasWhatsapp(mActivity)) {
                holder.mPostFooterWhatsappButton.setVisibility(View.VISIBLE);
                holder.mPostFooterWhatsappButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.doSharePostViaWhatsappAction(item.getId());

                    }
                });
            } else {
                holder.mPostFooterWhatsappButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // The stack trace is printed and nothing is rethrown, so a failed bind leaves the row
            // partly filled instead of crashing the list.
            ex.printStackTrace();

        }
    }

    /**
     * Binds a post that wraps a shared post with at most one media item. The media area depends on
     * the outer item's typeId. With 2, the outer post's first media item is shown as an image.
     * With 3, a video preview is built from the shared post's first media item. Any other value
     * shows no media and hides the favorite button.
     */
    private void setupSharedViewHolderSingleImage(int position, TimelineAdapterSharedSingleImageViewHolder holder) {
        try {
            final TimelineItem item = getItem(position);

            // All media views start hidden, because a recycled holder may still show an earlier
            // post's preview or play button; the typeId branch below turns on only what it needs.
            holder.mSharedOptionsButton.setVisibility(View.GONE);
            holder.mSharedPostPlayButton.setVisibility(View.GONE);
            holder.mSharedPostPreviewImage.setVisibility(View.GONE);

            // Outer header, with the page first, then the network, then the user, as in the other
            // binders.
            if (item.getPage() != null) {
                holder.mUsernameLabel.setText(item.getPage().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getPage().getId());
                    }
                });

                if (item.getPage().getAvatar() != null) {
                    String image_url = item.getPage().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    // Uses the post avatar placeholder and center-crops the loaded image.
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getPage().getId());
                    }
                });

            } else if (item.getNetwork() != null) {
                holder.mUsernameLabel.setText(item.getNetwork().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getNetwork().getId());
                    }
                });

                if (item.getNetwork().getAvatar() != null) {
                    String image_url = item.getNetwork().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getNetwork().getId());
                    }
                });

            } else {
                // The fallback branch expects a non-null user on the outer item.
                holder.mUsernameLabel.setText(item.getUser().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getUser().getId());
                    }
                });

                if (item.getUser().getAvatar() != null) {
                    String image_url = item.getUser().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getUser().getId());
                    }
                });
            }

            // The footer is shown on every bind.
            holder.mFooter.setVisibility(View.VISIBLE);

            // Same like label rule as elsewhere: 1 gives the singular form, more gives the plural,
            // and 0 sets the plural text but hides it.
            if (item.getLikeCount() > 0) {
                if (item.getLikeCount() == 1)
                    holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtida");
                else
                    holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtidas");

                holder.mPostFooterLikeCounter.setVisibility(View.VISIBLE);

            } else {
                holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtidas");
                holder.mPostFooterLikeCounter.setVisibility(View.GONE);

            }

            // The video preview is hidden before the type branch so only type 3 can show it.
            holder.mSharedVideoPreviewImage.setVisibility(View.GONE);

            holder.mDateDateLabel.setText(item.getDate());
            holder.mTimeDateLabel.setText(item.getTimestamp());

            // Comment label with the same singular and plural wording; hidden when there are no
            // comments.
            if (item.commentCount > 0) {

                if (item.commentCount == 1)
                    holder.mPostFooterCommentCounter.setText("Ver " + Integer.toString(item.commentCount) + " comentário");

                else
                    holder.mPostFooterCommentCounter.setText("Ver todos os " + Integer.toString(item.commentCount) + " comentários");

                holder.mPostFooterCommentCounter.setVisibility(View.VISIBLE);
            } else {
                holder.mPostFooterCommentCounter.setVisibility(View.GONE);
            }

            holder.mPostFooterCommentCounter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.handleCommentsAction(item.getUser().getId(), item.getId());
                }
            });


            // Like icon and listener from the outer item's liked flag, with the post id taken
            // again from getItem(position).
            if (item.getLiked() != 0) {
                holder.mPostFooterLikeButton.setImageResource(R.drawable.new_like_full);
                holder.mPostFooterLikeButton.setOnClickListener(new LikeButtonOnClickListener(holder.mPostFooterLikeCounter, mActivity, getItem(position).getId(), true, (LikeButtonOnClickListener.Delegate) delegate));
            } else {
                holder.mPostFooterLikeButton.setImageResource(R.drawable.new_like);
                holder.mPostFooterLikeButton.setOnClickListener(new LikeButtonOnClickListener(holder.mPostFooterLikeCounter, mActivity, getItem(position).getId(), false, (LikeButtonOnClickListener.Delegate) delegate));
            }

            holder.mPostFooterCommentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.handleCommentsAction(item.getUser().getId(), item.getId());
                }
            });


            holder.mOptionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.showOptionMenu(item);
                }
            });

            // Type 2 reads the outer item's media list, while type 3 below reads the shared
            // item's. If the outer list is empty, no preview is shown, but the favorite button is
            // still turned on.
            if (item.getTypeId() == 2) {
                if (item.getMediaItems() != null && item.getMediaItems().size() > 0) {

                    // Shows only the first media item, fitted into the view.
                    Glide.with(mActivity).load(item.getMediaItems().get(0).getLink()).fitCenter().into(holder.mSharedPostPreviewImage);
                    holder.mSharedPostPreviewImage.setVisibility(View.VISIBLE);

                    holder.mSharedPostPreviewImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("App", "singleImageTapped");
                            // Index 0 because only the first media item is shown.
                            delegate.handleFullScreenAction(item, 0);
                        }
                    });
                }

                holder.mPostFooterFavoritopButton.setVisibility(View.VISIBLE);

            } else if (item.getTypeId() == 3) {
                // The play button is shown for type 3 even when the shared post has no media.
                holder.mSharedPostPlayButton.setVisibility(View.VISIBLE);

                if (item.getSharedItem().getMediaItems() != null && item.getSharedItem().getMediaItems().size() > 0) {
                    // The video preview takes the place of the image preview for this row.
                    holder.mSharedVideoPreviewImage.setVisibility(View.VISIBLE);
                    holder.mSharedPostPreviewImage.setVisibility(View.GONE);

                    // A link containing "youtube" has the embed prefix removed to give the video
                    // id, which is then placed into the thumbnail address. A link ending in
                    // /embed/abc gives abc.
                    if (item.getSharedItem().getMediaItems().get(0).getLink().contains("youtube")) {
                        String codigo = item.getSharedItem().getMediaItems().get(0).getLink().replace("https://www.youtube.com/embed/", "");
                        Glide.with(mActivity).load("https://i.ytimg.com/vi/" + codigo + "/hqdefault.jpg").fitCenter().into(holder.mSharedVideoPreviewImage);

                        holder.mSharedPostPlayButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The id is computed again when the tap happens, from the captured
                                // item.
                                delegate.handleYoutubeVideoPlayerAction(item.getSharedItem().getMediaItems().get(0).getLink().replace("https://www.youtube.com/embed/", ""));

                            }
                        });

                        holder.mSharedVideoPreviewImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delegate.handleYoutubeVideoPlayerAction(item.getSharedItem().getMediaItems().get(0).getLink().replace("https://www.youtube.com/embed/", ""));

                            }
                        });
                    } else {
                        // Links that are not YouTube links get their preview bitmap from
                        // Utils.retriveVideoFrameFromVideo, called off the UI thread.
                        try {
                            // The placeholder shows at once, and the frame grab then runs on its
                            // own thread. While the holder still shows this item, the result

                            // replaces the placeholder, or a null bitmap is set if the grab threw.
                            Glide.clear(holder.mSharedVideoPreviewImage);
                            // Glide.clear cancels any Glide load still aimed at this view from an
                            // earlier bind, so it cannot overwrite the placeholder set next.
                            holder.mSharedVideoPreviewImage.setImageResource(R.drawable.video_image_holder);

                            // A new thread is started on every bind of such a row; scrolling past
                            // several video rows starts one thread each.
                            Thread thread = new Thread(new Runnable() {

                                @Override
                                public void run() {
                                    // Stays null if the call throws, and the null is then passed
                                    // to setImageBitmap.
                                    Bitmap thumbnail = null;

                                    try {
                                        // Catches Throwable, errors included, so a failure to read
                                        // the video does not end the thread with an uncaught
                                        // exception.
                                        thumbnail = Utils.retriveVideoFrameFromVideo(item.getSharedItem().getMediaItems().get(0).getLink());
                                    } catch (Throwable throwable) {
                                        throwable.printStackTrace();
                                    }

                                    // Copied into a final local because the lambda can capture
                                    // only effectively final variables, and thumbnail is
                                    // reassigned above.
                                    final Bitmap frame = thumbnail;
                                    mActivity.runOnUiThread(() -> {
                                        // The item check uses reference equality. If setDataSet
                                        // puts a different object at the same position, the frame
                                        // is dropped even though the position matches. If the
                                        // holder now serves another position, it is dropped too.
                                        if (holder.getAdapterPosition() == position && getItem(position) == item)
                                            holder.mSharedVideoPreviewImage.setImageBitmap(frame);
                                    });

                                }
                            });
                            thread.start();


                            // Play and preview taps both pass the whole outer item, not a link.
                            holder.mSharedPostPlayButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delegate.handleVideoPlayerAction(item);
                                }
                            });

                            holder.mSharedVideoPreviewImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    delegate.handleVideoPlayerAction(item);
                                }
                            });


                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        // Set after the try, so the preview stays visible even if starting the
                        // thread threw.
                        holder.mSharedVideoPreviewImage.setVisibility(View.VISIBLE);
                        holder.mSharedPostPreviewImage.setVisibility(View.GONE);

                    }
                } else {
                    // With no shared media, only the play button gets a listener; both preview
                    // views stay hidden from the reset at the top.
                    holder.mSharedPostPlayButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delegate.handleVideoPlayerAction(item);
                        }
                    });
                }

                // Favorite is shown for type 3, as for type 2.
                holder.mPostFooterFavoritopButton.setVisibility(View.VISIBLE);

            } else {
                // Any typeId other than 2 or 3 hides the favorite button, though its icon and
                // listener are still set below.
                holder.mPostFooterFavoritopButton.setVisibility(View.GONE);
            }

            // The icon follows the favorito flag even while the button is hidden.
            if (item.favorito) {
                holder.mPostFooterFavoritopButton.setBackgroundResource(R.drawable.ic_favoritos_full);
            } else {
                holder.mPostFooterFavoritopButton.setBackgroundResource(R.drawable.ic_favoritos);
            }

            // The favorite delegate cast happens here, under the same precondition as the like
            // cast.
            holder.mPostFooterFavoritopButton.setOnClickListener(new FavoritoButtonOnClickListener(holder.mPostFooterFavoritopButton, mActivity, getItem(position).getId(), item.favorito, (FavoritoButtonOnClickListener.Delegate) delegate));

            // Shares the wrapped shared post.
            holder.mPostFooterShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.doSharePostAction(item.getSharedItem());
                }
            });

            if (item.getSharedItem().getMessage() == null || item.getSharedItem().getMessage().trim().length() <= 0) {
                holder.mSharedStatus.setVisibility(View.GONE);
            } else {
                holder.mSharedStatus.setText(item.getSharedItem().getMessage());
                holder.mSharedStatus.setVisibility(View.VISIBLE);
            }

            // Inner date and time from the shared post.
            holder.mSharedDateDateLabel.setText(item.getSharedItem().getDate());
            holder.mSharedTimeDateLabel.setText(item.getSharedItem().getTimestamp());

            // Inner header for the shared post, with a page first, then a network, then a user.
            if (item.getSharedItem().getPage() != null) {
                holder.mSharedUsernameLabel.setText(item.getSharedItem().getPage().getName());
                holder.mSharedUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getSharedItem().getPage().getId());

                    }
                });

                if (item.getSharedItem().getPage().getAvatar() != null) {
                    String image_url = item.getSharedItem().getPage().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mSharedPostItemHeaderAvatar);
                }

                holder.mSharedPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getSharedItem().getPage().getId());
                    }
                });


            } else if (item.getSharedItem().getNetwork() != null) {
                holder.mSharedUsernameLabel.setText(item.getSharedItem().getNetwork().getName());
                holder.mSharedUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getSharedItem().getNetwork().getId());

                    }
                });

                if (item.getSharedItem().getNetwork().getAvatar() != null) {
                    String image_url = item.getSharedItem().getNetwork().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mSharedPostItemHeaderAvatar);
                }

                holder.mSharedPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getSharedItem().getNetwork().getId());
                    }
                });

            } else {
                // Assumes the shared post's user is non-null when there is no page or network.
                holder.mSharedUsernameLabel.setText(item.getSharedItem().getUser().getName());
                holder.mSharedUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getSharedItem().getUser().getId());

                    }
                });

                if (item.getSharedItem().getUser().getAvatar() != null) {
                    String image_url = item.getSharedItem().getUser().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mSharedPostItemHeaderAvatar);
                }

                holder.mSharedPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getSharedItem().getUser().getId());
                    }
                });

            }

            // WhatsApp sharing uses the outer post id, and the button is shown only when
            // Utils.hasWhatsapp returns true.
            if (Utils.hasWhatsapp(mActivity)) {
                holder.mPostFooterWhatsappButton.setVisibility(View.VISIBLE);
                holder.mPostFooterWhatsappButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.doSharePostViaWhatsappAction(item.getId());

                    }
                });
            } else {
                holder.mPostFooterWhatsappButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Prints the error and leaves the row as far as it was filled.
            ex.printStackTrace();

        }
    }

    /**
     * Binds a post with no shared item and two or more media items. The media is shown in a pager
     * with a page indicator, and the message counts as empty if it is null or only whitespace.
     */
    private void setupViewHolderMultipleImages(int position, TimelineMultipleImagesAdapterViewHolder holder) {
        try {
            final TimelineItem item = getItem(position);

            // Hidden here and set visible again below, so on this layout the favorite button ends
            // up shown for every post that binds without an exception.
            holder.mPostFooterFavoritopButton.setVisibility(View.GONE);

            // Header author order: page, then network, then user.
            if (item.getPage() != null) {
                holder.mUsernameLabel.setText(item.getPage().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getPage().getId());
                    }
                });

                if (item.getPage().getAvatar() != null) {
                    String image_url = item.getPage().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getPage().getId());
                    }
                });

            } else if (item.getNetwork() != null) {
                holder.mUsernameLabel.setText(item.getNetwork().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getNetwork().getId());
                    }
                });

                if (item.getNetwork().getAvatar() != null) {
                    String image_url = item.getNetwork().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getNetwork().getId());
                    }
                });

            } else {
                // The user fallback needs a non-null user.
                holder.mUsernameLabel.setText(item.getUser().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getUser().getId());
                    }
                });

                if (item.getUser().getAvatar() != null) {
                    String image_url = item.getUser().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderMultipleImages - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getUser().getId());
                    }
                });
            }

            holder.mFooter.setVisibility(View.VISIBLE);

            // The like label follows the same 0, 1 and many rule as the other binders.
            if (item.getLikeCount() > 0) {
                if (item.getLikeCount() == 1)
                    holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtida");
                else
                    holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtidas");

                holder.mPostFooterLikeCounter.setVisibility(View.VISIBLE);

            } else {
                holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtidas");
                holder.mPostFooterLikeCounter.setVisibility(View.GONE);

            }

            // The message is trimmed before the length test, so null, an empty string and "   "
            // all hide the status.
            if ((item.getMessage() == null) || item.getMessage().trim().length() <= 0) {
                holder.mStatus.setVisibility(View.GONE);
            } else {
                holder.mStatus.setText(item.getMessage());
                holder.mStatus.setVisibility(View.VISIBLE);
            }

            holder.mDateDateLabel.setText(item.getDate());
            holder.mTimeDateLabel.setText(item.getTimestamp());

            if (item.commentCount > 0) {

                if (item.commentCount == 1)
                    holder.mPostFooterCommentCounter.setText("Ver " + Integer.toString(item.commentCount) + " comentário");

                else
                    holder.mPostFooterCommentCounter.setText("Ver todos os " + Integer.toString(item.commentCount) + " comentários");

                holder.mPostFooterCommentCounter.setVisibility(View.VISIBLE);
            } else {
                holder.mPostFooterCommentCounter.setVisibility(View.GONE);
            }

            holder.mPostFooterCommentCounter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.handleCommentsAction(item.getUser().getId(), item.getId());
                }
            });

            // The liked flag decides the icon and the listener's starting state; the listener
            // updates nothing until tapped.
            if (item.getLiked() != 0) {
                holder.mPostFooterLikeButton.setImageResource(R.drawable.new_like_full);
                holder.mPostFooterLikeButton.setOnClickListener(new LikeButtonOnClickListener(holder.mPostFooterLikeCounter, mActivity, getItem(position).getId(), true, (LikeButtonOnClickListener.Delegate) delegate));
            } else {
                holder.mPostFooterLikeButton.setImageResource(R.drawable.new_like);
                holder.mPostFooterLikeButton.setOnClickListener(new LikeButtonOnClickListener(holder.mPostFooterLikeCounter, mActivity, getItem(position).getId(), false, (LikeButtonOnClickListener.Delegate) delegate));
            }

            holder.mPostFooterCommentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.handleCommentsAction(item.getUser().getId(), item.getId());
                }
            });


            holder.mOptionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.showOptionMenu(item);
                }
            });

            // Shown for every post of this type.
            holder.mPostFooterFavoritopButton.setVisibility(View.VISIBLE);

            if (item.favorito) {
                holder.mPostFooterFavoritopButton.setBackgroundResource(R.drawable.ic_favoritos_full);
            } else {
                holder.mPostFooterFavoritopButton.setBackgroundResource(R.drawable.ic_favoritos);
            }

            // Receives the outer post id and the current flag; the delegate is cast to the
            // favorite listener type.
            holder.mPostFooterFavoritopButton.setOnClickListener(new FavoritoButtonOnClickListener(holder.mPostFooterFavoritopButton, mActivity, getItem(position).getId(), item.favorito, (FavoritoButtonOnClickListener.Delegate) delegate));

            // The pager adapter is built over the post itself, since this row has no shared post.
            TimelineAdapterViewHolderViewPagerPagerAdapter mAdapter = new TimelineAdapterViewHolderViewPagerPagerAdapter(mActivity, item, vpDelegate);
            holder.viewPager.setAdapter(mAdapter);
            // The indicator is bound to the pager after the new adapter is set.
            holder.mPageIndicatorView.setViewPager(holder.viewPager);
            // Resets to the first page for a recycled pager.
            holder.viewPager.setCurrentItem(0);


            holder.mPostFooterShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a plain row the post itself is shared.
                    delegate.doSharePostAction(item);
                }
            });

            // The WhatsApp button is shown only when the app check passes.
            if (Utils.hasWhatsapp(mActivity)) {
                holder.mPostFooterWhatsappButton.setVisibility(View.VISIBLE);
                holder.mPostFooterWhatsappButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.doSharePostViaWhatsappAction(item.getId());
                    }
                });
            } else {
                holder.mPostFooterWhatsappButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // Errors are printed and swallowed, like in the other binders.
            ex.printStackTrace();

        }
    }

    /**
     * Binds a post with no shared item and at most one media item. typeId 2 shows the first media
     * item as an image. typeId 3 shows a video preview, either a YouTube thumbnail or a
     * placeholder image. Other typeId values show text only, with the favorite button hidden.
     */
    private void setupViewHolderSingleImage(int position, TimelineAdapterViewHolderV2 holder) {
        try {

            // The preview image and the favorite button start hidden; only the type 2 and type 3
            // branches turn them back on.
            holder.mPostPreviewImage.setVisibility(View.GONE);
            holder.mPostFooterFavoritopButton.setVisibility(View.GONE);
            final TimelineItem item = getItem(position);

            // Header author: page first, then network, then user.
            if (item.getPage() != null) {
                holder.mUsernameLabel.setText(item.getPage().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getPage().getId());
                    }
                });

                if (item.getPage().getAvatar() != null) {
                    String image_url = item.getPage().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderSingleImage - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderSingleImage - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handlePageAction(item.getPage().getId());
                    }
                });

            } else if (item.getNetwork() != null) {
                holder.mUsernameLabel.setText(item.getNetwork().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getNetwork().getId());
                    }
                });

                if (item.getNetwork().getAvatar() != null) {
                    String image_url = item.getNetwork().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderSingleImage - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderSingleImage - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleSocialNetworkAction(item.getNetwork().getId());
                    }
                });

            } else {
                // The user fallback needs a non-null user.
                holder.mUsernameLabel.setText(item.getUser().getName());
                holder.mUsernameLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getUser().getId());
                    }
                });

                if (item.getUser().getAvatar() != null) {
                    String image_url = item.getUser().getAvatar();
                    Log.e("App", "TimelineAdapterV2:setupViewHolderSingleImage - Loading Avatar on View holder");
                    Log.e("App", "TimelineAdapterV2:setupViewHolderSingleImage - url:" + image_url);
                    Glide.with(mActivity).load(image_url).centerCrop().placeholder(R.drawable.ic_avatar_post).dontAnimate().into(holder.mPostItemHeaderAvatar);
                }

                holder.mPostItemHeaderAvatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.handleProfileAction(item.getUser().getId());
                    }
                });
            }

            holder.mFooter.setVisibility(View.VISIBLE);

            // Like label with the same singular, plural and hidden-at-zero rule.
            if (item.getLikeCount() > 0) {
                if (item.getLikeCount() == 1)
                    holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtida");
                else
                    holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtidas");

                holder.mPostFooterLikeCounter.setVisibility(View.VISIBLE);

            } else {
                holder.mPostFooterLikeCounter.setText(Integer.toString(item.getLikeCount()) + " curtidas");
                holder.mPostFooterLikeCounter.setVisibility(View.GONE);

            }

            // This check does not trim. An empty string hides the status, but "   " is shown as a
            // blank status, unlike in the multiple-images binder.
            if ((item.getMessage() == null) || (item.getMessage() != null && item.getMessage().length() <= 0)) {
                holder.mStatus.setVisibility(View.GONE);
            } else {
                holder.mStatus.setText(item.getMessage());
                holder.mStatus.setVisibility(View.VISIBLE);
            }

            holder.mDateDateLabel.setText(item.getDate());
            holder.mTimeDateLabel.setText(item.getTimestamp());

            // Comment counter with the singular and plural forms, hidden at zero.
            if (item.commentCount > 0) {

                if (item.commentCount == 1)
                    holder.mPostFooterCommentCounter.setText("Ver " + Integer.toString(item.commentCount) + " comentário");

                else
                    holder.mPostFooterCommentCounter.setText("Ver todos os " + Integer.toString(item.commentCount) + " comentários");

                holder.mPostFooterCommentCounter.setVisibility(View.VISIBLE);
            } else {
                holder.mPostFooterCommentCounter.setVisibility(View.GONE);
            }

            holder.mPostFooterCommentCounter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.handleCommentsAction(item.getUser().getId(), item.getId());
                }
            });


            // A nonzero liked value picks the filled icon and starts the listener as liked.
            if (item.getLiked() != 0) {
                holder.mPostFooterLikeButton.setImageResource(R.drawable.new_like_full);
                holder.mPostFooterLikeButton.setOnClickListener(new LikeButtonOnClickListener(holder.mPostFooterLikeCounter, mActivity, getItem(position).getId(), true, (LikeButtonOnClickListener.Delegate) delegate));
            } else {
                holder.mPostFooterLikeButton.setImageResource(R.drawable.new_like);
                holder.mPostFooterLikeButton.setOnClickListener(new LikeButtonOnClickListener(holder.mPostFooterLikeCounter, mActivity, getItem(position).getId(), false, (LikeButtonOnClickListener.Delegate) delegate));
            }

            // The play button is hidden until the type 3 branch shows it.
            holder.mPostPlayButton.setVisibility(View.GONE);

            holder.mPostFooterCommentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.handleCommentsAction(item.getUser().getId(), item.getId());
                }
            });


            holder.mOptionsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.showOptionMenu(item);
                }
            });


            // The video preview is hidden before the type check so only type 3 can show it.
            holder.mVideoPreviewImage.setVisibility(View.GONE);

            // Type 2 shows the first media item as an image, or nothing if the list is null or
            // empty, and shows the favorite button in either case.
            if (item.getTypeId() == 2) {
                if (item.getMediaItems() != null && item.getMediaItems().size() > 0) {

                    Glide.with(mActivity).load(item.getMediaItems().get(0).getLink()).fitCenter().into(holder.mPostPreviewImage);
                    holder.mPostPreviewImage.setVisibility(View.VISIBLE);

                    holder.mPostPreviewImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("App", "singleImageTapped");
                            delegate.handleFullScreenAction(item, 0);
                        }
                    });
                }

                holder.mPostFooterFavoritopButton.setVisibility(View.VISIBLE);

            } else if (item.getTypeId() == 3) {
                // For type 3 the play button is always shown.
                holder.mPostPlayButton.setVisibility(View.VISIBLE);
                // Clears any listener a recycled holder carried from an earlier post, so with no
                // media the visible play button does nothing.
                holder.mPostPlayButton.setOnClickListener(null);

                if (item.getMediaItems() != null && item.getMediaItems().size() > 0) {
                    // YouTube links get a thumbnail built from the id left after the embed prefix
                    // is removed.
                    if (item.getMediaItems().get(0).getLink().contains("youtube")) {
                        holder.mPostPreviewImage.setVisibility(View.GONE);
                        holder.mVideoPreviewImage.setVisibility(View.VISIBLE);
                        String codigo = item.getMediaItems().get(0).getLink().replace("https://www.youtube.com/embed/", "");
                        Glide.with(mActivity).load("https://i.ytimg.com/vi/" + codigo + "/hqdefault.jpg").fitCenter().into(holder.mVideoPreviewImage);

                        holder.mPostPlayButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delegate.handleYoutubeVideoPlayerAction(item.getMediaItems().get(0).getLink().replace("https://www.youtube.com/embed/", ""));
                            }
                        });

                        holder.mVideoPreviewImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delegate.handleYoutubeVideoPlayerAction(item.getMediaItems().get(0).getLink().replace("https://www.youtube.com/embed/", ""));
                            }
                        });
                    } else {
                        // In this binder a non-YouTube video shows only the placeholder; no frame
                        // is taken from the video.
                        try {
                            if (item.getMediaItems() != null) {
                                // Cancels any pending Glide load into the preview, so an earlier
                                // row's image cannot replace the placeholder.
                                Glide.clear(holder.mVideoPreviewImage);
                                holder.mVideoPreviewImage.setImageResource(R.drawable.video_image_holder);


                            }

                            holder.mPostPreviewImage.setVisibility(View.GONE);

                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        // The play button and the preview both open the player with the whole
                        // item.
                        holder.mPostPlayButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delegate.handleVideoPlayerAction(item);
                            }
                        });


                        holder.mVideoPreviewImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                delegate.handleVideoPlayerAction(item);
                            }
                        });

                        // Visible after the try whether or not it failed.
                        holder.mVideoPreviewImage.setVisibility(View.VISIBLE);
                        holder.mPostPreviewImage.setVisibility(View.GONE);
                    }
                }

                // Favorite is shown for type 3; other typeId values keep it hidden from the reset
                // at the top, apart from type 2 above.
                holder.mPostFooterFavoritopButton.setVisibility(View.VISIBLE);

            }

            // The icon follows the favorito flag even when the button is hidden.
            if (item.favorito) {
                holder.mPostFooterFavoritopButton.setBackgroundResource(R.drawable.ic_favoritos_full);
            } else {
                holder.mPostFooterFavoritopButton.setBackgroundResource(R.drawable.ic_favoritos);
            }

            // Listener with the outer post id and the current flag.
            holder.mPostFooterFavoritopButton.setOnClickListener(new FavoritoButtonOnClickListener(holder.mPostFooterFavoritopButton, mActivity, getItem(position).getId(), item.favorito, (FavoritoButtonOnClickListener.Delegate) delegate));

            // Shares the post itself.
            holder.mPostFooterShareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delegate.doSharePostAction(item);
                }
            });

            // The WhatsApp button depends on Utils.hasWhatsapp for this activity.
            if (Utils.hasWhatsapp(mActivity)) {
                holder.mPostFooterWhatsappButton.setVisibility(View.VISIBLE);
                holder.mPostFooterWhatsappButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delegate.doSharePostViaWhatsappAction(item.getId());

                    }
                });
            } else {
                holder.mPostFooterWhatsappButton.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            // The stack trace is printed and the bind stops where it failed.
            ex.printStackTrace();

        }
    }

    /**
     * A null list counts as zero rows, so the adapter can be built before data arrives.
     */
    @Override
    public int getItemCount() {
        return (dataset != null ? dataset.size() : 0);
    }

    /**
     * No bounds check: a position outside the list throws IndexOutOfBoundsException, which the
     * binders' catch blocks absorb.
     */
    public TimelineItem getItem(int position) {
        return dataset.get(position);
    }

    /**
     * Stores the given list itself and refreshes every row; notifyDataSetChanged gives no per-item
     * animations.
     */
    public void setDataSet(List<TimelineItem> item) {
        this.dataset = item;
        this.notifyDataSetChanged();
    }

    /**
     * If the current list is empty, the given list is adopted as it is; otherwise its items are
     * appended to the current list, which may be a list the caller also holds. Unlike
     * getItemCount, this requires dataset to be non-null.
     */
    public void addDataSet(List<TimelineItem> item) {
        if (this.dataset.size() == 0)
            this.dataset = item;
        else
            this.dataset.addAll(item);

        this.notifyDataSetChanged();
    }

    /**
     * Ids equal positions. The post at position 3 has id 3, and after one insert above it, the
     * same post has id 4, so ids follow rows, not posts.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
