/*
 * Supplies a fixed two-page ViewPager for creating a social network: a front page at position 0
 * and a search page at position 1. Both pages receive the same delegate object.
 */
package rede.social.views.components.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import rede.social.views.activities.CreateNewSocialNetworkActivity;
import rede.social.views.fragments.CreateNewSocialNetworkFrontPageFragment;
import rede.social.views.fragments.CreateNewSocialNetworkSearchFragment;

public class NewSocialNetworkActivityViewPagerAdapter extends FragmentPagerAdapter {

    private long              userId;
    private String            token;
    CreateNewSocialNetworkActivity.DelegateNewSocialNetworkPage page1Delegate;

    public NewSocialNetworkActivityViewPagerAdapter(FragmentManager fm, long userId, String token, CreateNewSocialNetworkActivity.DelegateNewSocialNetworkPage delegate) {
        super(fm);
        this.userId = userId;
        this.token = token;
        this.page1Delegate = delegate;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment result = null;
        switch (position) {
            case 0:
                // Position 0 uses the delegate as given. Position 1 casts it to the search page's
                // delegate type, so the object must implement both interfaces, or creating page 1
                // throws ClassCastException. Any other position returns null, which getCount keeps
                // out of range.
                result = new CreateNewSocialNetworkFrontPageFragment(page1Delegate);
                break;
            case 1:
                result = new CreateNewSocialNetworkSearchFragment((CreateNewSocialNetworkSearchFragment.DelegateNewSocialNetworkSearchPage) page1Delegate);
                break;
        }
        return result;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returning null gives the pages no titles.
        return null;
    }
}
