/*
 * Shows a login screen with two swipeable tabs. Position 0 is the injected LoginFragment and
 * position 1 is a fresh RegisterUserFragment. onCreate injects dependencies, binds views and hands
 * itself to the presenter, then setupLoginForm hides the action bar, builds the pager and tabs,
 * and swaps the loading layout for the form. Every page change clears the login fields and selects
 * the matching tab.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.fragments.LoginFragment;
import rede.social.views.fragments.RegisterUserFragment;
import rede.social.views.interfaces.LoginActivityViewInterface;
import rede.social.views.presenters.LoginActivityPresenter;

public class LoginActivity extends BaseActivity implements LoginActivityViewInterface {

    @Inject
    LoginActivityPresenter presenter;

    @Inject
    LoginFragment loginFragment;

    @BindView(R.id.login_form_linearlayout)
    LinearLayout formLayout;

    @BindView(R.id.login_loading_linearlayout)
    LinearLayout loadingLayout;
    @BindView(R.id.tabsLayout)
    TabLayout tabLayout;
    @BindView(R.id.tab_viewpager)
    ViewPager viewPager;
    /**
     * Created in setupTabLayout. It reads loginFragment from the enclosing activity.
     */
    public ViewPagerAdapter mAdapter;
    /**
     * getCount returns this value. getItem only handles positions 0 and 1, so any larger count
     * would produce null fragments.
     */
    public static int nb_items = 2;
    private ProgressDialog dialog;

    // ********************
    //       Activity
    // ********************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.bindView(this);
        setupLoginForm();
    }


    // ********************
    //       Helpers
    // ********************

    private void setupTabLayout() {
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Adapter
        viewPager.setAdapter(mAdapter);
        // viewpager config
        viewPager.setOffscreenPageLimit(1);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Runs on every page change in either direction, so typed credentials are cleared
                // whenever the user leaves or returns to a tab.
                loginFragment.clearFields();
                tabLayout.getTabAt(position).select();
            }
        });
        // Posting delays tab setup until later on the UI thread, after the current onCreate work
        // finishes.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            }
        });

    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for any position other than 0 or 1.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = loginFragment;
                    break;
                case 1:
                    fragment = new RegisterUserFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter may return a fragment already held by the FragmentManager, for
            // example after the activity is recreated, instead of calling getItem. Reassigning the
            // field keeps clearFields aimed at the fragment actually on screen.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                loginFragment = (LoginFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {

            return nb_items;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Default title used for every position except 0.
            String title = "CRIAR PERFIL";
            switch (position) {
                case 0: {
                    title = "LOGIN";
                    break;
                }
                default: {
                    break;
                }
            }
            return title;
        }

    }

    // ********************
    //  Interface methods
    // ********************

    @Override
    public void setupLoginForm() {
        // Hides the action bar because the tabs act as the header.
        getSupportActionBar().hide(); // hide Supportbar
        setupTabLayout();
        // Swapping visibility replaces the loading view with the form once the pager is ready.
        loadingLayout.setVisibility(View.GONE);
        formLayout.setVisibility(View.VISIBLE);
    }

}
