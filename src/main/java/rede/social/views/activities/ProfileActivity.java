/*
 * Shows one user's profile: a header with avatar, name and follow counters, a paged timeline of
 * posts, and a panel area that swaps in photos, videos, links, networks, pages, followers and
 * other sections. onCreate picks the profile id from the intent (a serialized user, a bare id, or
 * the signed-in user) and asks ProfileActivityPresenter to load it. The presenter answers through
 * updateViewWithUserData, which fills the header, chooses between owner and visitor controls, and
 * only then builds the timeline with setupTimelineFragment. TimelineFragmentPresenter then drives
 * the list through refresh, updateDataSet and addDataSet, and scrolling near the bottom asks it
 * for older posts. Menu taps and dialogs forward to one of the two presenters, which reply by
 * calling a show...Panel method that swaps a fragment into the container.
 */
package rede.social.views.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.transition.Transition;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.injection.NetworkModule;
import rede.social.model.Utils;
import rede.social.model.inbound.Anuncio;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.OptionsMenuArrayAdapter;
import rede.social.views.components.adapters.TimelineAdapterV2;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.fragments.generic.AboutFragment;
import rede.social.views.fragments.generic.AnunciosFragment;
import rede.social.views.fragments.generic.GalleryFragment;
import rede.social.views.fragments.generic.LinksFragment;
import rede.social.views.fragments.generic.NetworksFragment;
import rede.social.views.fragments.generic.PagesFragment;
import rede.social.views.fragments.generic.PicturesFragment;
import rede.social.views.fragments.generic.VideosFragment;
import rede.social.views.fragments.network.MemberFragment;
import rede.social.views.interfaces.TimelineFragmentViewInterface;
import rede.social.views.interfaces.user.ProfileActivityViewInterface;
import rede.social.views.presenters.ProfileActivityPresenter;
import rede.social.views.presenters.TimelineFragmentPresenter;

/**
 * Serves as the view for two presenters at once: the profile presenter calls the
 * ProfileActivityViewInterface methods, and the timeline presenter calls the
 * TimelineFragmentViewInterface methods, such as refresh, updateDataSet and the is...Timeline
 * flags.
 */
public class ProfileActivity extends BaseActivity implements ProfileActivityViewInterface, TimelineFragmentViewInterface {

    //<editor-fold desc="Class Variables (Modeling)">

    @Inject
    ProfileActivityPresenter profilePresenter;

    /**
     * Feeds the post list. It is given the profile's id in setupTimelineFragment before initialize
     * runs, so the first load is for this profile.
     */
    @Inject
    TimelineFragmentPresenter timelinePresenter;

    /**
     * Stays null until updateViewWithUserData runs, unless the intent carried a "user" extra;
     * updateViewWithFollowerData and updateViewWithFollowingData read its id and so rely on one of
     * those having set it.
     */
    User user;
    /**
     * Id of the profile on screen, chosen once in onCreate and handed to
     * profilePresenter.initializeView.
     */
    long usuario_id;

    /**
     * Set to true by updateViewWithFollowingData when the signed-in user's id appears in this
     * profile's following list.
     */
    boolean isFollowingYou = false;
    /**
     * Decides what a tap on the follow button does: true sends doUnfollowAction, false sends
     * doFollowAction. updateFollow sets it either way, updateViewWithFollowerData only ever sets
     * it to true.
     */
    boolean areYouAFollower = false;
    /**
     * Guards paging: it is set when the scroll listener asks for older posts and cleared in
     * addDataSet, so a single fetch runs while the list is near its bottom.
     */
    private boolean onLoad = false;
    /**
     * Mirrors the slide panel's visibility as last set by showSlidePanel; onBackPressed reads it
     * to close the panel instead of leaving.
     */
    boolean showPn = false;
    /**
     * The one progress dialog of showLoadingDialog; onDestroy dismisses it if it is still showing.
     */
    ProgressDialog dialog;
    LinearLayoutManager layoutManager;
    /**
     * Created in setupTimelineFragment; onResume uses its null state to tell whether the timeline
     * has been set up yet.
     */
    private TimelineAdapterV2 mHomeListAdapterV2;

    @BindView(R.id.toolbar_profile)
    public Toolbar toolbar;


    //</editor-fold>

    //<editor-fold desc="Class Variables (View)">

    @BindView(R.id.profile_activity_header_avatar)
    CircleImageView mProfileAvatarCircularImageView;

    /**
     * Holds the follow or unfollow control, shown only when the profile is not the signed-in
     * user's own.
     */
    @BindView(R.id.activity_profile_follow_status_button_layout)
    RelativeLayout mFollowStatusButtonLayout;

    /**
     * Reads "Seguindo" while following and "Seguir" otherwise, as set by updateFollow and
     * updateViewWithFollowerData.
     */
    @BindView(R.id.activity_profile_follow_status_button_textview)
    OpenSansTextView mFollowStatusButtonTextview;

    @BindView(R.id.activity_profile_unfollow_button_textview)
    FontsView mUnfollowButton;


    @BindView(R.id.activity_profile_user_config_textview)
    OpenSansTextView mUserConfigTextview;

    /**
     * Label over the panel area; each menu action writes the chosen section's name here before
     * asking the presenter for its data.
     */
    @BindView(R.id.profile_menu_label)
    OpenSansTextView mprofile_menu_label;

    @BindView(R.id.profile_activity_header_counter_followers_textview)
    OpenSansTextView mFollowersCounterTextView;

    @BindView(R.id.profile_activity_header_counter_following_textview)
    OpenSansTextView mFollowingCounterTextView;

    @BindView(R.id.activity_profile_invite_friends_button_layout)
    LinearLayout mInviteButton;

    /**
     * Hidden while scrolling down and shown while scrolling up; a tap scrolls the page back to the
     * top.
     */
    @BindView(R.id.fabTimeline)
    FloatingActionButton mFabTimeline;

    @BindView(R.id.btnMore)
    ImageButton brtMore;

    /**
     * btnPost, btnPhoto, btnVideo and btnYT are shown only on the signed-in user's own profile.
     */
    @BindView(R.id.btnPost)
    ImageButton btnPost;

    @BindView(R.id.btnPhoto)
    ImageButton btnPhoto;

    @BindView(R.id.btnVideo)
    ImageButton btnVideo;

    @BindView(R.id.btnYT)
    ImageButton btnYT;

    @BindView(R.id.activity_profile_user_config_button)
    ImageView mUserConfigButton;


    @BindView(R.id.back_rede)
    ImageView mback_rede;

    @BindView(R.id.swipeHome)
    SwipeRefreshLayout mSwipeRefreshLayout;


    @BindView(R.id.empty_label)
    OpenSansTextView mEmpty;

    /**
     * The slide panel toggled by showSlidePanel; while it shows, the footer is hidden, and the
     * reverse.
     */
    @BindView(R.id.contentslidelayout)
    LinearLayout mContentSlideLayout;

    @BindView(R.id.slideDownButtonLayout)
    LinearLayout mSlideDownButton;


    @BindView(R.id.sliding_layout)
    RelativeLayout mSlidingLayout;

    @BindView(R.id.activity_profile_content_layout)
    LinearLayout mContentLayout;

    /**
     * Laid out inside the NestedScrollView with its own nested scrolling turned off, so the outer
     * view does the scrolling and its listener handles paging.
     */
    @BindView(R.id.postsList)
    RecyclerView postsList;

    @BindView(R.id.netstedscrollmainlayout)
    NestedScrollView mSroll;

    @BindView(R.id.footer)
    RelativeLayout footer;
    /**
     * Shared by the post options, post maintenance and navigation dialogs; each one stores its
     * dialog here so its list click can dismiss it before acting.
     */
    Dialog maintenanceDialog;

    //</editor-fold>

    //<editor-fold desc="Lifecycle">

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state is handed on: panels such as the gallery or the network's settings can't
        // be rebuilt without the data that their constructors take, and a new one opens on a tap.
        super.onCreate(null);
        // The layout must be set before ButterKnife.bind so that the bound view ids can be found.
        setContentView(R.layout.activity_profile);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        // Views are bound and the presenters given this view before any presenter call, so
        // callbacks such as updateViewWithUserData find ready fields.
        ButterKnife.bind(this);
        profilePresenter.bindView(this);
        timelinePresenter.bindView(this);

        // The timeline is cleared only with a connection, so offline the presenter keeps what it
        // already holds.
        if(Utils.isNetworkAvailable(getContext())){
            timelinePresenter.clearTimeLine();
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        handleOldSDKVersion();


        // The id comes from, in order: a serialized "user" extra, a long "id" extra, or the
        // signed-in user's id from Utils.getID. For example, an intent with "id" = 42 and no
        // "user" gives usuario_id 42; getLongExtra falls back to 0 when the value is not a long.
        if (getIntent().hasExtra("user")) {
            user = (User) getIntent().getSerializableExtra("user");
            usuario_id = user.getId();
        } else if (getIntent().hasExtra("id")) {
            usuario_id = getIntent().getLongExtra("id", 0);
        } else {
            usuario_id = Utils.getID(this);
        }

        // Starts the load; the presenter answers later through updateViewWithUserData and the
        // panel and follow callbacks.
        profilePresenter.initializeView(usuario_id);
    }


    @Override
    public void onBackPressed() {
        // With the slide panel open, back only closes it and the activity stays.
        if (showPn) {
            showSlidePanel(false);
        } else {

            super.onBackPressed();
            finish();


        }
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing progress dialog from outliving the
        // activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        Runtime.getRuntime().gc();
        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timeline is set up once updateViewWithUserData ran, also when the user came in the
        // intent. Until then no refresh is attempted on resume.
        if (mHomeListAdapterV2 != null){
            // Same rule as in onCreate: cleared only when online, then refreshed either way.
            if (Utils.isNetworkAvailable(getContext())){
               timelinePresenter.clearTimeLine();
            }
            timelinePresenter.doRefresh();
        }
    }

    //</editor-fold>

    //<editor-fold desc="UI Handling">



    @OnClick(R.id.fabTimelineVideo)
    public void fabTimelineTapped(){
        // Opens the publish screen with no "type" extra; the three handlers below send type 3, 2
        // and 1.
        Intent mIntent = new Intent(this, PublishActivity.class);
        startActivity(mIntent);
    }
    @OnClick(R.id.fabTimelineYT)
    public void fabYTTapped(){
        Intent mIntent = new Intent(this, PublishActivity.class).putExtra("type",3);
        startActivity(mIntent);
    }
    /**
     * Bound to fabTimeLinePhoto and sends type 2, whatever the method's name says; fabPhotoTapped
     * below is bound to fabTimelinePhoto and sends type 1.
     */
    @OnClick(R.id.fabTimeLinePhoto)
    public void fabVideoTapped(){
        Intent mIntent = new Intent(this, PublishActivity.class).putExtra("type",2);
        startActivity(mIntent);
    }
    @OnClick(R.id.fabTimelinePhoto)
    public void fabPhotoTapped(){
        Intent mIntent = new Intent(this, PublishActivity.class).putExtra("type",1);
        startActivity(mIntent);
    }
    /**
     * Called from updateViewWithUserData each time user data arrives, so each call builds a new
     * empty adapter and replaces the refresh and scroll listeners. The presenter's user id is set
     * first so that the initialize call at the end loads this profile's posts.
     */
    @Override
    public void setupTimelineFragment(User user) {
        timelinePresenter.setUsuario_id(user.getId());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        postsList.setLayoutManager(layoutManager);
        // Nested scrolling is off so the RecyclerView does not scroll on its own inside the
        // NestedScrollView; the scroll listener below on mSroll is what sees the user reach the
        // bottom.
        postsList.setNestedScrollingEnabled(false);

        mHomeListAdapterV2 = new TimelineAdapterV2(this, new ArrayList<>(), timelinePresenter);
        postsList.setAdapter(mHomeListAdapterV2);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,R.color.colorAccent,R.color.colorGreenLight);
        // The offset call is limited to KitKat and later; it moves the refresh spinner's start to
        // 100 px and its resting place to 250 px from the top.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 100, 250);
        }
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                timelinePresenter.doRefresh();
            }
        });


        mSroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Paging starts 2500 px before the true end of the content. With content 10000 px
                // tall and a 1800 px viewport the limit is 10000 - 1800 - 2500 = 5700, so a
                // downward scroll to 5800 calls fetchOldPosts once; onLoad blocks more calls until
                // addDataSet clears it.
                if (scrollY > oldScrollY) {
                    mFabTimeline.hide();
                    Log.i("SCROLL", "Scroll DOWN");
                    if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 2500) {
                        Log.i("SCROLL", "BOTTOM SCROLL");
                        if(!onLoad){
                            onLoad = true;
                            timelinePresenter.fetchOldPosts();
                        }

                    }
                }
                if (scrollY < oldScrollY) {
                    mFabTimeline.show();
                    Log.i("SCROLL", "Scroll UP");
                }

                if (scrollY == 0) {
                    Log.i("SCROLL", "TOP SCROLL");
                }
            }
        });


        // Runs last so the adapter, refresh listener and scroll listener are in place before the
        // first data comes back.
        timelinePresenter.initialize();
    }



    private void handleOldSDKVersion() {
        // When Utils.isAndroid5 holds, the window enters with an Explode transition of 300 ms.
        if (Utils.isAndroid5()) {
            Transition enterTrans = new Explode();
            getWindow().setEnterTransition(enterTrans);
            enterTrans.setDuration(300); // in ms
        }
    }

    /**
     * Needs the toolbar bound and is called from updateViewWithUserData, so the title is the
     * loaded user's name.
     */
    private void setupActionBar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(title);

    }




    @OnClick(R.id.fabTimeline)
    public void onFabTapped() {
        scrollToTop();
    }


    public void scrollToTop(){
        mSroll.smoothScrollTo(0,0);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow is routed through onBackPressed and then finish, and the
            // event is reported as handled.
            case android.R.id.home:
                onBackPressed();
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showLoadingDialog(boolean show) {
        // Any dialog already showing is dismissed before a new one is built, so at most one is on
        // screen.
        if (show) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new ProgressDialog(ProfileActivity.this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(true);
            dialog.setInverseBackgroundForced(false);

            // Cancelling the dialog counts as a back press: it closes an open slide panel,
            // otherwise it leaves the screen.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onBackPressed();
                }
            });
            dialog.show();

        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void showGalleryPanel(User user) {
        Log.e("App", "NetworkActivity:setFragment - Start");


        // Unlike the list panels, the gallery fragment gets only the user and not the presenter.
        setFragment(new GalleryFragment(user));

        Log.e("App", "NetworkActivity:setFragment - End");

    }



    @Override
    public void updateFollow(int flag) {
        // Only flag 1 means following; any other value shows the "Seguir" state and hides the
        // unfollow button.
        if (flag == 1) {
            mUnfollowButton.setVisibility(View.VISIBLE);
            mFollowStatusButtonTextview.setText("Seguindo");
            areYouAFollower = true;

        }else{
            mUnfollowButton.setVisibility(View.GONE);
            mFollowStatusButtonTextview.setText("Seguir");
            areYouAFollower = false;
        }

    }

    @Override
    public void showAnuncioPanel(List<Anuncio> anuncios) {
        Log.e("App", "NetworkActivity:setFragment - Start");



        // Each panel fragment gets its data and profilePresenter through its constructor so its
        // own taps can go back to the presenter.
        setFragment(new AnunciosFragment(anuncios, profilePresenter));


        Log.e("App", "NetworkActivity:setFragment - End");
    }

    @Override
    public void showPicturesPanel(List<GetMediaResponseItem> pictures) {

        Log.e("App", "NetworkActivity:setFragment - Start");


        setFragment(new PicturesFragment(pictures, profilePresenter));

        Log.e("App", "NetworkActivity:setFragment - End");

    }

    @Override
    public void showNetworksPanel(List<User> networks) {

        Log.e("App", "NetworkActivity:setFragment - Start");


        setFragment(new NetworksFragment(networks, profilePresenter));

        Log.e("App", "NetworkActivity:setFragment - End");

    }

    @Override
    public void showPagesPanel(List<User> pages) {
        Log.e("App", "NetworkActivity:setFragment - Start");


        setFragment(new PagesFragment(pages, profilePresenter));

        Log.e("App", "NetworkActivity:setFragment - End");

    }

    @Override
    public void showLinksPanel(List<GetLinkResponse> links) {
        Log.e("App", "NetworkActivity:setFragment - Start");



        setFragment(new LinksFragment(links, profilePresenter));

        Log.e("App", "NetworkActivity:setFragment - End");

    }

    /**
     * Replaces whatever panel is in fragment_container without adding to the back stack, so back
     * never returns to an earlier panel; commit applies the change later, not at once.
     */
    private void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Called by the profile presenter once user data has loaded; it stores the user, sets up the
     * header and controls, and builds the timeline.
     */
    @Override
    public void updateViewWithUserData(User userData) {

        this.user = userData;

        this.toolbar.setTitle(userData.getName());

        // Comparing the signed-in id with the profile id chooses owner controls (settings, invite,
        // post buttons) or visitor controls (follow button).
        if (Utils.getID(this) == userData.getId()) {
            mUserConfigButton.setVisibility(View.VISIBLE);
            mInviteButton.setVisibility(View.VISIBLE);
            mFollowStatusButtonLayout.setVisibility(View.GONE);
            btnPost.setVisibility(View.VISIBLE);
            btnPhoto.setVisibility(View.VISIBLE);
            btnVideo.setVisibility(View.VISIBLE);
            btnYT.setVisibility(View.VISIBLE);

        } else {
            mUserConfigButton.setVisibility(View.GONE);
            mInviteButton.setVisibility(View.GONE);
            mFollowStatusButtonLayout.setVisibility(View.VISIBLE);

            btnPost.setVisibility(View.GONE);
            btnPhoto.setVisibility(View.GONE);
            btnVideo.setVisibility(View.GONE);
            btnYT.setVisibility(View.GONE);
        }

        // The avatar is fetched through the server's resize endpoint at width 300, with the
        // placeholder shown until it loads or if it fails.
        Glide.with(this)
                .load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + userData.getAvatar())
                .centerCrop()
                .placeholder(R.drawable.user_avatar)
                .dontAnimate()
                .into(mProfileAvatarCircularImageView);

        mUserConfigTextview.setText(userData.getName());
        mFollowingCounterTextView.setText(Integer.toString(userData.getFollowingCount()));
        mFollowersCounterTextView.setText(Integer.toString(userData.getFollowerCount()));

        setupActionBar(userData.getName());
        setupTimelineFragment(userData);

        // The feed's drawer opens one section of the profile through the "panel" extra, once.
        String panel = getIntent().getStringExtra("panel");
        // Removing the extra means a second call of this method, for example after new user data,
        // does not open the section again.
        getIntent().removeExtra("panel");
        if (panel != null) {
            mprofile_menu_label.setText(panel);
            // Only these four names start a presenter action; any other value only changes the
            // label.
            if (panel.equals("Fotos")) profilePresenter.doPicturesAction();
            else if (panel.equals("Vídeos")) profilePresenter.doVideosAction();
            else if (panel.equals("Redes")) profilePresenter.doNetworksAction();
            else if (panel.equals("Páginas")) profilePresenter.doPagesAction();
        }
    }
    @OnClick(R.id.back_rede)
    public void onBack(){
        onBackPressed();
    }

    /**
     * The fabBack button opens the section menu of showUserNavigationScreen, not a back
     * navigation.
     */
    @OnClick(R.id.fabBack)
    public void onUserNavigationButtonTapped() {
        showUserNavigationScreen();
    }

    @Override
    public void showVideosPanel(List<GetMediaResponseItem> videos) {
        Log.e("App", "NetworkActivity:showVideosPanel - Start");

        setFragment(new VideosFragment(videos, profilePresenter));

        Log.e("App", "NetworkActivity:showVideosPanel - End");


    }

    @Override
    public void showSlidePanel(boolean show) {
        // Storing the flag lets onBackPressed decide between closing the panel and leaving.
        this.showPn = show;

        if (show) {
            mContentSlideLayout.setVisibility(View.VISIBLE);
            footer.setVisibility(View.GONE);

        }else{
            mContentSlideLayout.setVisibility(View.GONE);
            footer.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void refresh(boolean toggle) {
        // The spinner's state is checked first so it is changed only when it differs from what was
        // asked.
        if (toggle) {
            if(!mSwipeRefreshLayout.isRefreshing()){
                mSwipeRefreshLayout.setRefreshing(true);

            }
        } else {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);

            }
        }    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void forwardToChooserView(Intent intent) {
        // Wraps the intent in a system chooser titled with the sharePost string, so the user picks
        // the app that receives it.
        startActivity(Intent.createChooser(intent, getString(R.string.sharePost)));
    }

    @Override
    public void updateDataSet(List<TimelineItem> dataset) {
        // Needs the adapter from setupTimelineFragment; it replaces the list without touching
        // onLoad.
        mHomeListAdapterV2.setDataSet(dataset);
    }


    @Override
    public void addDataSet(List<TimelineItem> dataset) {
        // Clearing the flag first lets the next scroll near the bottom fetch another page. The
        // adapter is given the whole list through setDataSet, the same call as updateDataSet.
        this.onLoad = false;

        mHomeListAdapterV2.setDataSet(dataset);

    }

    @Override
    public void sharePost(Intent shareIntent) {
        startActivity(Intent.createChooser(shareIntent, getString(R.string.sharePost)));
    }

    @Override
    public boolean isPageTimeline() {
        return false;
    }

    @Override
    public boolean isProfileTimeline() {
        return true;
    }

    @Override
    public boolean isSingleTimeline() {
        return false;
    }

    @Override
    public boolean isSocialNetworkTimeline() {
        return false;
    }

    /**
     * Options for a post: position 0 asks the presenter to confirm a delete by post id, position 1
     * opens editing for the item. The dialog is stored in maintenanceDialog so the click handler
     * can dismiss it first.
     */
    @Override
    public void showPostMaintenanceScreen(final TimelineItem item) {
        View nView = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        String[] names = new String[]{
                "Excluir",
                "Editar",
        };
        ListView lv = (ListView) nView.findViewById(R.id.listOptions);
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(names));

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                        timelinePresenter.showExclusionDialogBox(item.getId());
                        break;
                    }
                    case 1: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                        timelinePresenter.showEditMessageDialogBox(item);
                    }
                    default: {
                        break;
                    }
                }
            }
        });

        dialogBuilder.setView(nView);
        maintenanceDialog = dialogBuilder.create();
        maintenanceDialog.setCancelable(true);

        maintenanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();

        WindowManager.LayoutParams lp = maintenanceDialog.getWindow().getAttributes();
        // A dim amount of 1.0 makes the area behind the dialog fully dark; the attributes are read
        // and written back after show.
        lp.dimAmount = 1.0f;
        maintenanceDialog.getWindow().setAttributes(lp);
    }

    /**
     * Section menu whose six positions match the names array: each click dismisses the dialog,
     * writes the name into the panel label and calls the matching presenter action, for example
     * position 1 shows "Fotos" and calls doPicturesAction.
     */
    @Override
    public void showUserNavigationScreen() {
        View nView = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        String[] names = new String[]{
                "Sobre",
                "Fotos",
                "Vídeos",
                "Links",
                "Redes",
                "Favoritos"
        };
        ListView lv = (ListView) nView.findViewById(R.id.listOptions);
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(names));
        lv.setAdapter(adapter);


        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Sobre");
                        profilePresenter.doAboutAction();


                        break;
                    }
                    case 1: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Fotos");
                        profilePresenter.doPicturesAction();


                        break;
                    }
                    case 2: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Vídeos");
                        profilePresenter.doVideosAction();


                        break;
                    }

                    case 3: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Links");

                        profilePresenter.doLinksAction();

                        break;
                    }

                    case 4: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Redes");

                        profilePresenter.doNetworksAction();


                        break;
                    }
                    case 5: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Favoritos");
                        profilePresenter.doFavoritosAction();


                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });

        dialogBuilder.setView(nView);
        maintenanceDialog = dialogBuilder.create();
        maintenanceDialog.setCancelable(true);

        maintenanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();

        WindowManager.LayoutParams lp = maintenanceDialog.getWindow().getAttributes();
        lp.dimAmount = 1.0f;
        maintenanceDialog.getWindow().setAttributes(lp);
    }

    /**
     * Following and follower lists both use MemberFragment; only the label set by the tap tells
     * them apart.
     */
    @Override
    public void showFollowingPanel(List<User> followingUsers) {
        Log.e("App", "NetworkActivity:showVideosPanel - Start");


        setFragment(new MemberFragment(followingUsers, profilePresenter));

        Log.e("App", "NetworkActivity:showVideosPanel - End");
    }

    @Override
    public void showAboutPanel(String about) {
        Log.e("App", "NetworkActivity:showVideosPanel - Start");


        // The about text goes to AboutFragment without the presenter, so that panel sends nothing
        // back.
        setFragment(new AboutFragment(about));

        Log.e("App", "NetworkActivity:showVideosPanel - End");

    }

    @Override
    public void showFollowerPanel(List<User> followers) {
        Log.e("App", "NetworkActivity:showVideosPanel - Start");


        setFragment(new MemberFragment(followers, profilePresenter));

        Log.e("App", "NetworkActivity:showVideosPanel - End");

    }

    /**
     * On another user's profile, the signed-in id is searched for in the follower list; with
     * signed-in id 7 and follower ids [3, 7] the flag becomes true and "Seguindo" shows. On one's
     * own profile the flag is left as it was, and the button is then set from it.
     */
    @Override
    public void updateViewWithFollowerData(List<User> follower) {
        if (Utils.getID(this) != user.getId()) {
            for (int i = 0; i <= follower.size() - 1; i++) {
                if (follower.get(i).getId() == Utils.getID(this)) {

                    areYouAFollower = true;
                }
            }
        }

        if (areYouAFollower) {
            mUnfollowButton.setVisibility(View.VISIBLE);
            mFollowStatusButtonTextview.setText("Seguindo");

        }else{
            mUnfollowButton.setVisibility(View.GONE);
            mFollowStatusButtonTextview.setText("Seguir");

        }

    }

    @Override
    public void updateViewWithFollowingData(List<User> following) {
        // Same search as for followers, but against the list of whom this profile follows, setting
        // isFollowingYou; it is skipped on one's own profile.
        if (Utils.getID(this) != user.getId()) {
            for (int i = 0; i <= following.size() - 1; i++) {
                if (following.get(i).getId() == Utils.getID(this)) {

                    isFollowingYou = true;
                }
            }

            if (isFollowingYou) {

            }

        }

    }

    /**
     * Options for a post shown to someone else: its one entry reports the post by passing the
     * author's id and the post id to the presenter.
     */
    @Override
    public void showPostOptionsMenu(final TimelineItem item){

        View nView = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        String[] names = new String[]{
                "Denunciar",
        };
        ListView lv = (ListView) nView.findViewById(R.id.listOptions);
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(names));

        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        ProfileActivity.this.maintenanceDialog.dismiss();
                       timelinePresenter.handleReportAction(item.getUser().getId(), item.getId());
                        break;
                    }
                    default:
                        break;
                }
            }
        });

        dialogBuilder.setView(nView);
        maintenanceDialog = dialogBuilder.create();
        maintenanceDialog.setCancelable(true);

        maintenanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();

        WindowManager.LayoutParams lp = maintenanceDialog.getWindow().getAttributes();
        lp.dimAmount = 1.0f;
        maintenanceDialog.getWindow().setAttributes(lp);

    }

    @Override
    public void showPostExclusionDialog(final long timelineId) {
        // Only the confirm button acts, asking the presenter to remove the post by id; the cancel
        // button has no listener and just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Excluir")
                .setMessage("Deseja realmente excluir a publicação?")
                .setPositiveButton(R.string.confirmar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        timelinePresenter.handleRemovePostAction(timelineId);
                    }
                })
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    @Override
    public void showEditPostDialog(final TimelineItem item) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        final EditText input = new EditText(this);
        // The field starts with the post's text when there is one; Ok sends whatever is typed,
        // empty included, to the presenter with the item.
        if (item.getMessage() != null) {
            input.setText(item.getMessage());
        }

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                timelinePresenter.updateMessage(item, input.getText().toString());
            }
        });

        alert.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Canceled.
                dialog.dismiss();
            }
        });

        alert.setTitle("Editar Publicação");
        alert.setView(input);
        alert.show();    }

    //</editor-fold>

    //<editor-fold desc="User Action Forwarding">

    @OnClick(R.id.contentslider)
    public void onSlideDownButtonTapped() {
        Log.e("App", "SocialNetworksSuggestionFragment:onSlideDownButtonTapped");
        showSlidePanel(false);
    }



    @OnClick(R.id.activity_profile_follow_status_button_layout)
    public void onFollowStatusBarTapped() {


        // The choice rests on areYouAFollower, which updateFollow and updateViewWithFollowerData
        // keep in step with the button text.
        if (areYouAFollower) {


            profilePresenter.doUnfollowAction();

        } else {

            profilePresenter.doFollowAction();

        }
    }





    /**
     * The config button is visible only on the signed-in user's own profile, so this action starts
     * only there.
     */
    @OnClick(R.id.activity_profile_user_config_button)
    public void onAvatarTapped() {
        profilePresenter.doConfigAction();
    }



    @OnClick(R.id.activity_profile_invite_friends_button_layout)
    public void onInviteTapped() {
        profilePresenter.doInviteAction();
    }



    @OnClick(R.id.following_button)
    public void onFollowingTapped() {

        // The label is set before the request so it names the section whose panel the presenter
        // will show.
        mprofile_menu_label.setText("Seguindo");
        profilePresenter.doFollowingAction();

    }

    @OnClick(R.id.followers_button)
    public void onFollowersTapped() {

        mprofile_menu_label.setText("Seguidores");
        profilePresenter.doFollowersAction();
    }





    //</editor-fold>

}
