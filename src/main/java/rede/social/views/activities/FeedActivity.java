/*
 * Runs the home screen: a two-page pager with tabs, a navigation drawer, a search over the toolbar
 * with a results list, a chat panel laid over the pager, and buttons that start PublishActivity
 * with a type code. The pager adapter holds the page fragments and the chat fragment reference,
 * which showChat sets and the back handler, the emoji callbacks and the chat button read. Taps and
 * queries go to the injected presenter, which answers through the view-interface methods. onCreate
 * injects and binds first, builds the drawer, pager and search, may open a chat from the "usuario"
 * extra, then calls initializeFields and getExternalToken.
 */
package rede.social.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.Utils;
import rede.social.model.inbound.GetUserResponse;
import rede.social.model.inbound.base.SearchResult;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.FeedActivityViewPagerAdapter;
import rede.social.views.components.adapters.SearchAdapter;
import rede.social.views.components.listeners.RedeSocialNavigationListener;
import rede.social.views.components.widget.DisableableViewPager;
import rede.social.views.fragments.ConversationsFragment;
import rede.social.views.interfaces.FeedActivityViewInterface;
import rede.social.views.presenters.FeedActivityPresenter;

/**
 * Home screen: the networks tab (page 0) and the home timeline (page 1) in the pager, the drawer,
 * the search over the toolbar, the chat over the pager and the bar of publish buttons.
 */
public class FeedActivity extends BaseActivity implements FeedActivityViewInterface,
        EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    @Inject
    FeedActivityPresenter presenter;

    @BindView(R.id.toolbarFeed) Toolbar toolbar;
    @BindView(R.id.tab_viewpager) DisableableViewPager viewPager;
    @BindView(R.id.tabsLayout) TabLayout tabLayout;
    @BindView(R.id.search_container) FrameLayout searchContainer;
    @BindView(R.id.feedCollapsingToolbarLayout) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.search_view) MaterialSearchView searchView;
    @BindView(R.id.id_toolbar_container) AppBarLayout toolbarContainer;
    @BindView(R.id.fabChat) FloatingActionButton mFabChat;
    @BindView(R.id.fabNetwork) FloatingActionButton mFabNetwork;
    @BindView(R.id.btn_camera) ImageView btnCamera;
    @BindView(R.id.btnPost) ImageButton btnPost;
    @BindView(R.id.btnPhoto) ImageButton btnPhoto;
    @BindView(R.id.btnYT) ImageButton btnYT;
    @BindView(R.id.btnMore) ImageButton brtMore;
    @BindView(R.id.footer) RelativeLayout footer;
    @BindView(R.id.search_List) RecyclerView listResult;

    /**
     * Looked up by id rather than bound. It is only shown or hidden, so the fragment inside stays
     * in place while hidden.
     */
    FrameLayout chatContainer;
    DrawerLayout drawer;
    /**
     * Owns the page fragments and the chat fragment reference shared by back handling, the chat
     * button and the emoji callbacks.
     */
    FeedActivityViewPagerAdapter mAdapter;
    SearchAdapter mSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.bindView(this);
        chatContainer = (FrameLayout) findViewById(R.id.chat_container);

        setSupportActionBar(toolbar);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's menu icon, and syncState sets the icon to
        // match the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(new RedeSocialNavigationListener(presenter));

        // The pages receive the stored user id and token.
        mAdapter = new FeedActivityViewPagerAdapter(getSupportFragmentManager(), Utils.getID(this), Utils.getToken(this));
        viewPager.setAdapter(mAdapter);
        // Opens on the timeline, page 1, rather than the networks tab.
        viewPager.setCurrentItem(1);
        tabLayout.setupWithViewPager(viewPager);
        // Titles are set after setupWithViewPager, which creates the tabs from the adapter, so
        // tabs 0 and 1 exist here.
        tabLayout.getTabAt(0).setText("Redes");
        tabLayout.getTabAt(1).setText("Início");
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs hides the chat so the chosen page is seen.
                chatContainer.setVisibility(View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the open timeline tab again, or leaving the chat through it, goes back to
            // the top of the timeline.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                chatContainer.setVisibility(View.GONE);
                if (tab.getPosition() == 1) {
                    mAdapter.scrollUp();
                }
            }
        });

        // Starts empty; updateSearch fills it.
        mSearchAdapter = new SearchAdapter(this, new ArrayList<SearchResult>(), presenter);
        listResult.setLayoutManager(new LinearLayoutManager(this));
        listResult.setAdapter(mSearchAdapter);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the search view's own submit handling in place. Results
                // show later through updateSearch.
                presenter.search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Searches run only on submit, not while typing.
                return false;
            }
        });
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
                searchContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSearchViewClosed() {
                searchContainer.setVisibility(View.GONE);
            }
        });

        // A store product's buy button opens the feed with the seller's id: the chat opens a
        // conversation with the seller.
        int usuario = getIntent().getIntExtra("usuario", 0);
        // 0, the default when the extra is missing, opens no chat.
        if (usuario > 0) {
            showChat(ConversationsFragment.newInstance(0, usuario));
        }

        presenter.initializeFields();
        presenter.getExternalToken();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Lets the search view open from the menu's search action.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        searchView.setMenuItem(menu.findItem(R.id.action_search));
        // Because the item carries an intent, selecting it starts NotificacoesActivity without an
        // onOptionsItemSelected branch.
        menu.add("Notificações").setIntent(new Intent(this, NotificacoesActivity.class));
        return true;
    }

    /**
     * Back closes, in this order, the search, the chat's open conversation, its rooms, the chat,
     * the networks panel and the timeline filter, and only then leaves.
     */
    @Override
    public void onBackPressed() {
        if (searchView.isSearchOpen()) {
            searchView.closeSearch();
        } else if (chatContainer.getVisibility() == View.VISIBLE) {
            if (mAdapter.isShowingSlideChatLayout()) {
                mAdapter.showSlidingChatLayout(false);
            } else if (mAdapter.openedSala()) {
                mAdapter.closeSalas();
            } else {
                chatContainer.setVisibility(View.GONE);
            }
        } else if (viewPager.getCurrentItem() == 0 && mAdapter.isShowingSlideLayout()) {
            mAdapter.showSlidingLayout(false);
        } else if (viewPager.getCurrentItem() == 1 && mAdapter.isShowingSlideFeedLayout()) {
            // The timeline fragment handles this back step itself.
            mAdapter.fragment.onBackTapped();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The chat lies over the pager. The adapter's chat helpers act on the fragment set here.
     */
    private void showChat(ConversationsFragment chat) {
        // Set before the transaction, so the adapter's chat helpers and the emoji callbacks see
        // this fragment at once.
        mAdapter.conversasFragment = chat;
        // replace drops any chat fragment already in the container. commit is asynchronous, so the
        // container is shown now and the fragment's views appear when the transaction runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.chat_container, chat).commit();
        chatContainer.setVisibility(View.VISIBLE);
    }

    private void publish(int type) {
        // Type codes passed as "type": 0 from btnPost, 1 from the camera and photo buttons, 2 from
        // btnVideo, 3 from btnYT.
        startActivity(new Intent(this, PublishActivity.class).putExtra("type", type));
    }

    /**
     * The drawer's sections are those of the signed-in user's profile.
     */
    private void openProfilePanel(String panel) {
        // The drawer closes first, so it is shut when the user comes back.
        drawer.closeDrawers();
        startActivity(new Intent(this, ProfileActivity.class).putExtra("panel", panel));
    }

    @OnClick(R.id.fabChat)
    public void fabChatTapped() {
        // The chat fragment is created once and later only shown again. A chat opened from the
        // "usuario" extra counts as created.
        if (mAdapter.conversasFragment == null) {
            showChat(new ConversationsFragment());
        } else {
            chatContainer.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.fabNetwork)
    public void fabNetworkTapped() {
        // Hidden here because selecting page 0 when it is already current fires no tab event that
        // would hide the chat.
        chatContainer.setVisibility(View.GONE);
        viewPager.setCurrentItem(0);
    }

    @OnClick(R.id.btn_camera)
    public void btnCameraTapped() {
        // The camera icon starts the same photo publish as btnPhoto.
        publish(1);
    }

    @OnClick(R.id.btnPost)
    public void fabTimelineTapped() {
        publish(0);
    }

    @OnClick(R.id.btnPhoto)
    public void fabPhotoTapped() {
        publish(1);
    }

    @OnClick(R.id.btnVideo)
    public void fabVideoTapped() {
        publish(2);
    }

    @OnClick(R.id.btnYT)
    public void fabYTTapped() {
        publish(3);
    }

    /**
     * On the networks tab, the networks options menu; else filters the home timeline by source.
     */
    @OnClick(R.id.btnMore)
    public void fabMenuTimelineTapped() {
        if (viewPager.getCurrentItem() == 0) {
            mAdapter.networkFragment.showNetworkOptionsMenu();
            return;
        }
        // The chat is hidden and the timeline brought forward before its menu opens, so the menu
        // appears over the page it filters.
        chatContainer.setVisibility(View.GONE);
        viewPager.setCurrentItem(1);
        mAdapter.fragment.showNetworkOptionsMenu();
    }

    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        // The emoji keyboard serves the chat, so its input goes to the message field of the chat
        // fragment held by the adapter.
        EmojiconsFragment.input(mAdapter.conversasFragment.txtMsg, emojicon);
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(mAdapter.conversasFragment.txtMsg);
    }

    @Override
    public void updateViewWithUserData(GetUserResponse userData) {
        // A session that the server refuses brings no user: the session ends, as a logout does.
        if (userData.getUser() == null) {
            presenter.handleLogoutAction();
            return;
        }
        // The subtitle shows the signed-in user's name.
        getSupportActionBar().setSubtitle(userData.getUser().getName());
    }

    @Override
    public void returnToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        // finish keeps back from returning to the home screen after sign-out.
        finish();
    }

    @Override
    public void updateExternalToken(String token) {
        // Saved through Utils with this context, beside the id and token read in onCreate.
        Utils.setExternalToken(token, this);
    }

    @Override
    public void handleTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void updateMenubarToConversationsIconSet(Menu menu) {
    }

    @Override
    public void updateMenubarToNetworksIconSet(Menu menu) {
    }

    @Override
    public void updateMenubarToTimelineIconSet(Menu menu) {
    }

    @Override
    public void updateSearch(List<SearchResult> searchResultBody) {
        // The adapter takes the given list, notifyDataSetChanged redraws every row, and the panel
        // is shown again even if onSearchViewClosed hid it.
        mSearchAdapter.setDataSet(searchResultBody);
        mSearchAdapter.notifyDataSetChanged();
        searchContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A result is a page ("pagina"), a network ("rede") or else a person.
     */
    @Override
    public void openItem(SearchResult result) {
        Class<?> screen = ProfileActivity.class;
        // "pagina".equals(...) tolerates a null type. A null or unrecognized type falls through to
        // ProfileActivity.
        if ("pagina".equals(result.type)) {
            screen = GroupActivity.class;
        } else if ("rede".equals(result.type)) {
            screen = NetworkActivity.class;
        } else if ("produto".equals(result.type)) {
            // ProdutoActivity reads its id as an int.
            startActivity(new Intent(this, ProdutoActivity.class).putExtra("id", (int) result.id));
            return;
        }
        // Screens other than ProdutoActivity get result.id without the cast.
        startActivity(new Intent(this, screen).putExtra("id", result.id));
    }

    @Override
    public void forwardToPagesActivity() {
        // The section label travels as the "panel" extra to ProfileActivity.
        openProfilePanel("Páginas");
    }

    @Override
    public void forwardToVideosActivity() {
        openProfilePanel("Vídeos");
    }

    @Override
    public void forwardToGalleryActivity() {
        openProfilePanel("Fotos");
    }

    @Override
    public void forwardToNetworksActivity() {
        openProfilePanel("Redes");
    }
}
