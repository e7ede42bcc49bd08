/*
 * Shows a group page with a header (hero image, avatar, name and follow buttons), a sliding panel
 * whose content fragment is picked from a menu, and the page's timeline of posts with
 * pull-to-refresh and loading of older posts on scroll. onCreate injects both presenters, binds
 * the views, resolves the page from the intent and passes it to the group presenter. initialize
 * fills the header and ends by calling setupTimelineFragment, which wires the list and starts the
 * timeline presenter. After that both presenters drive the screen through the interface callbacks:
 * panels, data sets, the refresh spinner and dialogs. The onLoad flag keeps one older-posts fetch
 * in flight at a time, and maintenanceDialog is shared by three menus.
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
import android.support.annotation.RequiresApi;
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
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.injection.NetworkModule;
import rede.social.model.Utils;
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
import rede.social.views.fragments.generic.LinksFragment;
import rede.social.views.fragments.generic.PicturesFragment;
import rede.social.views.fragments.generic.VideosFragment;
import rede.social.views.fragments.network.MemberFragment;
import rede.social.views.interfaces.GroupActivityViewInterface;
import rede.social.views.interfaces.TimelineFragmentViewInterface;
import rede.social.views.presenters.GroupActivityPresenter;
import rede.social.views.presenters.TimelineFragmentPresenter;

/**
 * Implements both view interfaces, so the group presenter and the timeline presenter call back
 * into this one screen. The four is...Timeline methods give fixed answers that mark it as a page
 * timeline.
 */
public class GroupActivity extends BaseActivity implements TimelineFragmentViewInterface,
        GroupActivityViewInterface {

    @BindView(R.id.swipeHome)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.postsList)
    RecyclerView postsList;
    @BindView(R.id.netstedscrollmainlayout)
    protected NestedScrollView mSroll;

    @BindView(R.id.network_configuration_button)
    ImageView mConfigurationButton;

    @BindView(R.id.toolbar_pages)
    Toolbar toolbar;
    /**
     * Not bound from the layout. setupTimelineFragment creates a new one on every call.
     */
    LinearLayoutManager layoutManager;

    @BindView(R.id.network_description_box_first_line)
    OpenSansTextView firstLine;

    @BindView(R.id.network_description_box_first_line_info_icon)
    ImageView firstLineIconImage;

    @BindView(R.id.network_description_box_second_line)
    OpenSansTextView secondLine;

    @BindView(R.id.network_description_box_second_line_relative_layout)
    RelativeLayout secondLineRelativeLayout;

    @BindView(R.id.network_description_box_hero_image)
    ImageView heroImage;

    @BindView(R.id.network_description_box_icon)
    ImageView iconImage;

    @BindView(R.id.back_rede)
    ImageView mback_rede;
    @BindView(R.id.profile_menu_label)
    OpenSansTextView mprofile_menu_label;
    @BindView(R.id.unfollow_page)
    FontsView unfollow_page;

    @BindView(R.id.btn_follow)
    LinearLayout btn_follow;

    @BindView(R.id.fabTimeline)
    FloatingActionButton mFabTimeline;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingLayout;

    @BindView(R.id.footer)
    RelativeLayout footer;

    @BindView(R.id.btnPost)
    ImageButton btnPost;

    @BindView(R.id.btnPhoto)
    ImageButton btnPhoto;

    @BindView(R.id.btnYT)
    ImageButton btnYT;

    @BindView(R.id.btnMore)
    ImageButton brtMore;


    @Inject
    TimelineFragmentPresenter timelinePresenter;


    @Inject
    GroupActivityPresenter groupPresenter;

    /**
     * The single progress dialog that showLoadingBox replaces on each true call. onDestroy
     * dismisses it if it is still showing, so it does not outlive the window.
     */
    private ProgressDialog dialog;
    private TimelineAdapterV2 mHomeListAdapterV2;
    /**
     * Set from the intent in onCreate and replaced by initialize. The avatar dialog, about panel,
     * report button and publish buttons all read it, so they need a non-null page.
     */
    private User page;
    /**
     * Set true when fetchOldPosts is requested and cleared only in addDataSet, so scroll events in
     * between request nothing more. If a fetch never reaches addDataSet, no further older posts
     * are requested.
     */
    private boolean onLoad = false;

    /**
     * Shared by the navigation menu and both post menus. Each time a menu opens it overwrites this
     * field. Each click listener dismisses the dialog stored here, which is the one that menu
     * built and showed last.
     */
    Dialog maintenanceDialog;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // No saved state is handed on: a panel rebuilt without the data that its constructor
        // takes would show an empty list, and a new one opens on a tap.
        super.onCreate(null);

        setContentView(R.layout.activity_groups);
        
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        // Views must be bound before initializeView, because initialize and the other callbacks
        // touch the bound fields.
        ButterKnife.bind(this);
        // Both presenters receive the view before initializeView. initialize, which the group
        // presenter calls, goes on to drive the timeline presenter.
        groupPresenter.bindView(this);
        timelinePresenter.bindView(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // A full User passed as "page" takes priority. Otherwise a User holding only the id, with
        // empty strings, is built. With neither extra, page stays null and null is passed to
        // initializeView.
        if (getIntent().hasExtra("page")) {
            page = (User) getIntent().getSerializableExtra("page");
        } else if (getIntent().hasExtra("id")) {
            page = new User(getIntent().getLongExtra("id", 0), "", "", "", "");
        }

        // Hides the embedded YouTube fragment container from the shared layout.
        findViewById(R.id.youtubesupportfragment).setVisibility(View.GONE);
        groupPresenter.initializeView(page);
        // With touch dragging off, the panel opens and closes only through showSlidePanel, for
        // example from the slide-down button or the back key.
        mSlidingLayout.setTouchEnabled(false);
        

    }


    /**
     * Called from initialize with the page name. Each call installs the toolbar again and sets the
     * title.
     */
    private void setupActionBar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    /**
     * Every panel swaps the single fragment in fragment_container. replace drops the previous
     * fragment and no back-stack entry is added, so back never returns to an earlier panel.
     */
    private void setFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // onBackPressed collapses an expanded panel or leaves the screen, and finish then
                // closes the screen in either case.
                onBackPressed();
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @OnClick(R.id.fabTimeline)
    public void onFabTapped() {
        scrollToTop();
    }


    /**
     * Scrolls the outer NestedScrollView rather than the RecyclerView. The list has nested
     * scrolling off and is laid out in full inside that view.
     */
    public void scrollToTop() {
        mSroll.smoothScrollTo(0, 0);
    }

    /**
     * Shows the page avatar full screen in a title-less dialog with a transparent background.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick(R.id.network_description_box_icon)
    public void openAvatar() {
        Dialog avatarDialog = new Dialog(this);
        avatarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        avatarDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        avatarDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        ImageView imageView = new ImageView(this);
        // Requests the server's resize endpoint at width 720 with the page avatar path as the
        // query value, fitted inside the view.
        Glide.with(this).load(NetworkModule.serverUrl() + "Imagem/Resize?width=720&path=" + page.getAvatar()).fitCenter().into(imageView);

        avatarDialog.addContentView(imageView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Dims the background fully behind the transparent window, so only the image stands out.
        avatarDialog.getWindow().getAttributes().dimAmount = 1f;

        avatarDialog.show();
    }

    @OnClick(R.id.back_rede)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.btn_slide_down)
    public void onSlideDownButtonTapped() {
                showSlidePanel(false);
    }

    @OnClick(R.id.report_page)
    public void onReportButtonTapped() {
        // Reports the page by its id, so page must be set.
        groupPresenter.handleReportAction(page.getId());
    }

    @OnClick(R.id.profile_menu)
    public void onUserNavigationButtonTapped() {
        showUserNavigationScreen();
    }

    @OnClick(R.id.btn_follow)
    public void onFollowTapped() {
        groupPresenter.handleFollowAction();
    }

    @OnClick(R.id.unfollow_page)
    public void onUnfollowTapped() {
        groupPresenter.handleUnfollowAction();
    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded panel first. It leaves the screen only when the panel is in
        // any other state.
        if (mSlidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            showSlidePanel(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showConfigButton(boolean isFollow) {
        mConfigurationButton.setVisibility(View.GONE);
        if (isFollow) {
            btnPost.setVisibility(View.VISIBLE);
            btnPhoto.setVisibility(View.VISIBLE);
            btnYT.setVisibility(View.VISIBLE);
        } else {
            mConfigurationButton.setVisibility(View.GONE);
            btnPost.setVisibility(View.GONE);
            btnPhoto.setVisibility(View.GONE);
            btnYT.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSlidePanel(boolean state) {
        if (state) {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            footer.setVisibility(View.GONE);
        } else {
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            footer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each true call dismisses a dialog still showing and builds a new one. A false call dismisses
     * the current dialog. Cancelling it runs the same back handling as the back key.
     */
    @Override
    public void showLoadingBox(boolean showLoading) {
        if (showLoading) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(true);
            dialog.setInverseBackgroundForced(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onBackPressed();
                }
            });
            dialog.show();
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Each panel method wraps the data from the presenter in a new fragment, passed through its
     * constructor, and swaps it in.
     */
    @Override
    public void showFollowerPanel(List<User> list) {
        setFragment(new MemberFragment(list, groupPresenter));
    }

    @Override
    public void showAboutPanel() {
        // The about text comes from the page held here, not from data supplied by the presenter.
        setFragment(new AboutFragment(page.getAbout()));
    }

    @Override
    public void showPicturesPanel(List<GetMediaResponseItem> result) {
        setFragment(new PicturesFragment(result, groupPresenter));
    }

    @Override
    public void showVideosPanel(List<GetMediaResponseItem> result) {
        setFragment(new VideosFragment(result, groupPresenter));
    }

    @Override
    public void showLinksPanel(List<GetLinkResponse> result) {
        setFragment(new LinksFragment(result, groupPresenter));
    }

    @Override
    public void showUserNavigationScreen() {

        View view2 = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The position of a row picks both the header label and the presenter action: 0 about, 1
        // followers, 2 pictures, 3 videos. Reordering this array requires reordering the switch
        // cases.
        final String[] items = {"Sobre", "Seguidores", "Fotos", "Vídeos"};
        ListView lv = (ListView) view2.findViewById(R.id.listOptions);
        final OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(items));
        lv.setAdapter(adapter);
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (position) {
                    case 0:
                        // The field holds this menu's dialog here, because it is assigned before
                        // show and the menu is modal.
                        maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Sobre");
                        groupPresenter.doAboutAction();
                        break;
                    case 1:
                        maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Seguidores");
                        groupPresenter.doFollowersAction();
                        break;
                    case 2:
                        maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Fotos");
                        groupPresenter.doPicturesAction();
                        break;
                    case 3:
                        maintenanceDialog.dismiss();
                        mprofile_menu_label.setText("Vídeos");
                        groupPresenter.doVideosAction();
                        break;
                }
            }
        });

        builder.setView(view2);
        maintenanceDialog = builder.create();
        maintenanceDialog.setCancelable(true);
        maintenanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();

    }

    @Override
    public void initialize(User page) {
        this.page = page;
        // Compares the page's user id, as an int, with the stored logged-in id. The owner gets no
        // info icon on the first line.
        if (page.getUser_id().intValue()== Utils.getID(this))
        {
            firstLineIconImage.setVisibility(View.GONE);
        }
        // The hero image loads the page's top image at width 720, center-cropped. The icon loads
        // the avatar at width 300, fitted.
        Glide.with(this).load(NetworkModule.serverUrl() + "Imagem/Resize?width=720&path=" + page.getTop()).centerCrop().into(heroImage);
        Glide.with(this).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + page.getAvatar()).fitCenter().into(iconImage);

        if (page.getUser_id().intValue() == Utils.getID(this)) {
            showConfigButton(true);
        } else {
            showConfigButton(false);
        }
        // The follow and unfollow buttons mirror the membership flag: a member sees only unfollow.
        followed(page.isMember());
        firstLine.setText(page.getName());
        // The second line shows the event date when there is one, otherwise a fixed group label.
        if (page.eventDate != null) {
            secondLine.setText(page.eventDate);
        } else {
            secondLine.setText("Grupo");
        }
        setupActionBar(page.getName());
        // Timeline setup runs last, once page holds the final data whose id it needs.
        setupTimelineFragment(page);

    }

    /**
     * Each call builds a new layout manager and an empty adapter, so the list stays empty until
     * the presenter delivers posts through updateDataSet or addDataSet.
     */
    public void setupTimelineFragment(User page) {

        // The page id is set before timelinePresenter.initialize runs at the end of this method.
        timelinePresenter.setPagina_id(page.getId());
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        postsList.setLayoutManager(layoutManager);
        // With nested scrolling off, the list scrolls together with the header inside the outer
        // NestedScrollView instead of scrolling by itself.
        postsList.setNestedScrollingEnabled(false);

        mHomeListAdapterV2 = new TimelineAdapterV2(this, new ArrayList<>(), timelinePresenter);
        postsList.setAdapter(mHomeListAdapterV2);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorGreenLight);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            mSwipeRefreshLayout.setProgressViewOffset(false, 100, 250);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {

                // The pull gesture only asks the presenter to refresh. The spinner is stopped
                // through refresh(false).
                timelinePresenter.doRefresh();


            }


        });

        mSroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scrolling down hides the FAB and may trigger loading of older posts. Scrolling
                // up shows the FAB again.
                if (scrollY > oldScrollY) {
                    mFabTimeline.hide();
                    Log.i("SCROLL", "Scroll DOWN");

                    // Fires within 2500 pixels of the bottom. Example: content 10000 tall and view
                    // 2000 tall give a threshold of 10000 - 2000 - 2500 = 5500, so scrollY 5600
                    // triggers a load. Content shorter than the view plus 2500 triggers on any
                    // downward scroll.
                    if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 2500) {
                        Log.i("SCROLL", "BOTTOM SCROLL");

                        // Without this guard every scroll event past the threshold would call
                        // fetchOldPosts again before the first batch arrives.
                        if (!onLoad) {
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

        // Started only after the adapter and listeners exist, so data or refresh callbacks find
        // them in place.
        timelinePresenter.initialize();
    }

    @OnClick(R.id.btnPost)
    public void fabTimelineTapped() {

        // The text button sends no "type". The photo button sends 1 and the YouTube button 3.
        Intent mIntent = new Intent(GroupActivity.this, PublishActivity.class).putExtra("page_id", page.getId());
        startActivity(mIntent);

    }

    @OnClick(R.id.btnPhoto)
    public void fabPhotoTapped() {
        // Type 1 marks a photo post, matching the photo button.
        Intent mIntent = new Intent(GroupActivity.this, PublishActivity.class).putExtra("page_id", page.getId()).putExtra("type", 1);
        startActivity(mIntent);

    }

    @OnClick(R.id.btnYT)
    public void fabYTTapped() {
        Intent mIntent = new Intent(GroupActivity.this, PublishActivity.class).putExtra("page_id", page.getId()).putExtra("type", 3);
        startActivity(mIntent);

    }

    @Override
    public void refresh(boolean refresh) {
        // Changes the spinner state only when it differs from the requested one.
        if (refresh) {
            if (!mSwipeRefreshLayout.isRefreshing())
                mSwipeRefreshLayout.setRefreshing(true);
        } else {
            if (mSwipeRefreshLayout.isRefreshing())
                mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void sharePost(Intent sendIntent) {

        startActivity(Intent.createChooser(sendIntent, getString(R.string.sharePost)));

    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void followed(boolean isFollow) {

        if (isFollow) {
            btn_follow.setVisibility(View.GONE);
            unfollow_page.setVisibility(View.VISIBLE);
        } else {
            btn_follow.setVisibility(View.VISIBLE);
            unfollow_page.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateDataSet(List<TimelineItem> dataset) {
        // Replaces the adapter's data without touching onLoad.
        mHomeListAdapterV2.setDataSet(dataset);
    }

    @Override
    public void addDataSet(List<TimelineItem> dataset) {
        onLoad = false;
        // Clearing onLoad here lets the next scroll near the bottom request the following batch.
        mHomeListAdapterV2.setDataSet(dataset);
    }

    @Override
    public boolean isPageTimeline() {
        // Fixed answers identify this screen as a page timeline.
        return true;
    }

    @Override
    public boolean isProfileTimeline() {
        return false;
    }

    @Override
    public boolean isSingleTimeline() {
        return false;
    }

    @Override
    public boolean isSocialNetworkTimeline() {
        return false;
    }

    @Override
    public void showPostMaintenanceScreen(final TimelineItem item) {
        // Owner menu for a post: position 0 asks for deletion by post id, position 1 asks to edit
        // the post. Both dismiss the menu before calling the timeline presenter.
        View view2 = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final String[] items2 = new String[]{"Excluir", "Editar"};

        ListView lv = (ListView) view2.findViewById(R.id.listOptions);
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(items2));
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (position) {
                    case 0:
                        maintenanceDialog.dismiss();
                        timelinePresenter.showExclusionDialogBox(item.getId());
                        break;
                    case 1:
                        maintenanceDialog.dismiss();
                        timelinePresenter.showEditMessageDialogBox(item);
                        break;

                }
            }
        });

        builder.setView(view2);
        maintenanceDialog = builder.create();
        maintenanceDialog.setCancelable(true);
        Window window = maintenanceDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();

    }


    @Override
    public void showPostOptionsMenu(final TimelineItem item) {
        View view2 = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Only a report option is offered, sending the author's id and the post id.
        final String[] items2 = new String[]{"Denunciar"};

        ListView lv = (ListView) view2.findViewById(R.id.listOptions);
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(items2));
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                switch (position) {
                    case 0:
                        maintenanceDialog.dismiss();
                        timelinePresenter.handleReportAction(item.getUser().getId(), item.getId());
                        break;
                }
            }
        });

        builder.setView(view2);
        maintenanceDialog = builder.create();
        maintenanceDialog.setCancelable(true);
        Window window = maintenanceDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();

    }

    @Override
    public void showPostExclusionDialog(final long timelineId) {

        // Confirm passes the post id to handleRemovePostAction. Cancel has no listener, so the
        // dialog just closes.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setTitle("Excluir")
                .setMessage("Deseja realmente excluir a publicação?")
                        // Specifying a listener allows you to take an action before dismissing the dialog.
                        // The dialog is automatically dismissed when a dialog button is clicked.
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
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);

        final EditText input = new EditText(this);

        // Fills in the current message; a null message leaves the field empty. Ok sends the text
        // exactly as typed, even when empty.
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
                dialog.dismiss();
            }
        });
        alert.setTitle("Editar Publicação");
        alert.setView(input);
        alert.show();
    }

    @Override
    public void onDestroy() {
        // Dismisses a progress dialog still showing before the window goes away.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the timeline is set up there is no reload. The timeline is cleared only when
        // the network is up, so offline the current posts stay visible while the refresh runs.
        if (mHomeListAdapterV2 != null) {
            if (Utils.isNetworkAvailable(getContext())) {
                timelinePresenter.clearTimeLine();
            }

            timelinePresenter.doRefresh();
        }

    }


}
