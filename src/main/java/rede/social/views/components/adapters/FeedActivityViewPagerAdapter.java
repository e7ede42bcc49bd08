/*
 * Serves the two pages of a `ViewPager`: position 0 holds network suggestions and position 1 the
 * timeline. The created fragments are kept in public fields so the hosting activity can query and
 * drive them, for example scrolling the feed or opening and closing slide panels.
 * `instantiateItem` refreshes those fields because `FragmentPagerAdapter` can hand back fragments
 * it restored from the `FragmentManager` without calling `getItem`. `conversasFragment` is not
 * filled by either page, so the caller must assign it before using the chat-panel methods.
 */
package rede.social.views.components.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import rede.social.views.fragments.ConversationsFragment;
import rede.social.views.fragments.SocialNetworksSuggestionFragment;
import rede.social.views.fragments.TimelineFragment;

public class FeedActivityViewPagerAdapter extends FragmentPagerAdapter {
    private long userId;
    private long usuarioId;
    private long networkId;
    private String token;
    public TimelineFragment fragment;
    public SocialNetworksSuggestionFragment networkFragment;
    public ConversationsFragment conversasFragment;

    public FeedActivityViewPagerAdapter(FragmentManager fragmentManager, long user_id,String token, long network_id, long usuario_id) {
        super(fragmentManager);
        this.userId = user_id;
        this.networkId = network_id;
        this.usuarioId = usuario_id;
        this.token = token;
    }

    public FeedActivityViewPagerAdapter(FragmentManager fragmentManager, long user_id, String token) {
        super(fragmentManager);
        this.userId = user_id;
        this.networkId = 0;
        this.usuarioId = 0;
        this.token = token;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment selectedFragment= null;

        // Each fragment is created once and reused; any position other than 0 or 1 returns null.
        switch (position) {
            case 0:
                if (networkFragment == null){
                    networkFragment = SocialNetworksSuggestionFragment.newInstance();
                }
                selectedFragment = networkFragment;
                break;
            case 1:
                if (fragment == null) {
                    fragment = TimelineFragment.newInstance(0, userId, 0, 0, 1);
                }
                selectedFragment = fragment;
                break;
        }
        return selectedFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass reuses a fragment already attached under this page's tag, for example
        // after rotation, and then skips `getItem`. Capturing the result here keeps the fields
        // pointing at the live fragments.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            networkFragment = (SocialNetworksSuggestionFragment) item;
        } else if (position == 1) {
            fragment = (TimelineFragment) item;
        }
        return item;
    }

    @Override
    public int getCount(){
        // Only these two pages exist; the fragment fields are never rebuilt by the pager for other
        // positions.
        return 2;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void scrollUp(){
        // Page 1 may not be instantiated yet; in that case the call does nothing.
        if (fragment != null){
            fragment.scrollToTop();
        }
    }

    /**
     * Requires page 0 to have been instantiated by the pager, because networkFragment is dereferenced
     * without a check.
     */
    public boolean isShowingSlideLayout(){
        return networkFragment.isPanelExpanded();
    }

    public boolean isShowingSlideChatLayout(){
        // Requires `conversasFragment` to have been assigned by the caller, because it is
        // dereferenced without a check; `openedSala`, `closeSalas` and `showSlidingChatLayout`
        // share this precondition.
        return conversasFragment.isPanelExpanded();
    }

    public boolean isShowingSlideFeedLayout(){
        // Requires page 1 to be instantiated. Any type other than 0 counts as the feed panel
        // showing.
        return (fragment.getType() != 0);
    }


    public boolean openedSala(){
        return conversasFragment.openedSalas;
    }

    public void closeSalas(){
        conversasFragment.backSala();
    }

    public void showSlidingLayout(boolean b){
        networkFragment.showSlidePanel(b);
    }

    public void showSlidingChatLayout(boolean b){
        conversasFragment.showSlidePanel(b);
    }

    public void showSlidingFeedLayout(boolean b){
        // Requires page 1 to be instantiated, just as `showSlidingLayout` needs page 0.
        fragment.showSlidePanel(b);
    }
}
