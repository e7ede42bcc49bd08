/*
 * Runs the screen for creating a new social network: a toolbar, a paged ViewPager and a search
 * view, all driven by an injected presenter. onCreate injects dependencies, binds views, hands the
 * activity to the presenter, then sets up the action bar and the pager, whose adapter gets the
 * stored ID, token and presenter. The search view and pager are kept in step: opening search moves
 * to page 1, and closing it runs the back handling, which returns to page 0 or leaves. The
 * presenter can also open or close search through showSearchScreen.
 */
package rede.social.views.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.Utils;
import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.NewSocialNetworkActivityViewPagerAdapter;
import rede.social.views.interfaces.CreateNewSocialNetworkActivityViewInterface;
import rede.social.views.presenters.CreateNewSocialNetworkPresenter;

public class CreateNewSocialNetworkActivity extends BaseActivity implements CreateNewSocialNetworkActivityViewInterface
{
    @BindView(R.id.create_new_social_network_viewpager) ViewPager mViewPager;
    /**
     * Created in setupViewPager, so it is null before onCreate runs.
     */
    NewSocialNetworkActivityViewPagerAdapter mAdapter;

    /**
     * Injected in onCreate, bound to this activity, and also handed to the pager adapter.
     */
    @Inject CreateNewSocialNetworkPresenter presenter;

    @BindView(R.id.toolbar_create_new_network) Toolbar toolbar;
    @BindView(R.id.search_view) MaterialSearchView materialSearchView;

    /**
     * Read and reset within onBackPressed only.
     */
    boolean animating = false;

    boolean searching = false;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Content view must be set before ButterKnife.bind, or the bound views cannot be found.
        // No saved state is handed on: the pages are made anew by the adapter, which gives them
        // the presenter, rather than restored without it.
        super.onCreate(null);
        setContentView(R.layout.activity_create_new_social_network);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Must follow inject, or presenter is still null here.
        presenter.bindView(this);

        // The toolbar becomes the action bar first, so the menu built later is placed on it.
        setupActionBar();
        setupViewPager();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);


        MenuItem item = menu.findItem(R.id.action_search);
        // Links the toolbar's search action to the search view, so tapping the action opens
        // search.
        materialSearchView.setMenuItem(item);
        materialSearchView.setHint("Pesquise aqui seu dominio.");
        materialSearchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitted text goes to the presenter; returning true marks the submit as handled
                // here.
                presenter.doSearch(query);

                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // True only when the text has more than two characters: "ab" gives false and "abc"
                // gives true; the empty check is already covered by the length check.
                return  !s.equals("") && s.length() > 2;
            }
        });

        materialSearchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                // The search view is only kept open on the search page, so it goes there
                mViewPager.setCurrentItem(1, true);
            }

            @Override
            public void onSearchViewClosed() {
                // Closing search uses the same path as the back key, so the pager returns to page
                // 0.
                onBackPressed();
            }
        });

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The Up arrow finishes the activity outright, without the page-0 step that
            // onBackPressed takes.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setupViewPager(){
        mAdapter = new NewSocialNetworkActivityViewPagerAdapter(getSupportFragmentManager(), Utils.getID(getContext()), Utils.getToken(getContext()), presenter);
        this.mViewPager.setAdapter(this.mAdapter);
        // With a limit of 2, pages up to two away from the current one stay alive, so their
        // fragments are not rebuilt when switching pages.
        this.mViewPager.setOffscreenPageLimit(2);
        this.mViewPager.setCurrentItem(0);
        // Rebuilds the menu, which runs onCreateOptionsMenu and wires the search view again.
        supportInvalidateOptionsMenu();
    }

    private void setupActionBar()
    {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Criar nova Rede social");

    }


    @Override
    public void showSearchScreen(boolean show) {
        if (show) {
            this.mViewPager.setCurrentItem(1, true);
            materialSearchView.showSearch();
        } else {
            materialSearchView.closeSearch();
            if (this.mViewPager.getCurrentItem() != 0) {
                this.mViewPager.setCurrentItem(0);
            }
        }
    }




    /**
     * Declares the same showSearchScreen call as the view interface.
     */
    public interface DelegateNewSocialNetworkPage {
        void showSearchScreen(boolean show);
    }

    @Override
    public void updateFragmentWithResult(GetVerifyNewNetworkNameResponse response, String searchString) {

    }

    @Override
    public void onBackPressed() {
        // If closing the search view calls back into onBackPressed while the flag is set, that
        // nested call does nothing.
        if (!animating){
            animating = true;
            if (mViewPager.getCurrentItem() != 0){
                mViewPager.setCurrentItem(0, true);
                materialSearchView.closeSearch();
                animating =false;
            }
            else {
                animating = false;
                super.onBackPressed();
            }
        }
    }
}
