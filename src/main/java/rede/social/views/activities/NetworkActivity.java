/*
 * Wires one network screen between two presenters. onCreate injects the presenters, binds the
 * views, registers this activity as the view of both presenters, resolves the network and passes
 * it to presenter.initializeView. After that, the view-interface methods drive the screen: the
 * header is filled, the timeline list is set up, and one section panel at a time is swapped into
 * fragment_container. Click handlers mostly set the panel title and forward to the presenter, or
 * start another screen keyed by network.getId(). The state shared between these paths lives in
 * network, showPn, onLoad, the timeline adapter and the two dialog fields.
 */
package rede.social.views.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.injection.NetworkModule;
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
import rede.social.views.fragments.ChatFragment;
import rede.social.views.fragments.generic.AnunciosFragment;
import rede.social.views.fragments.generic.GalleryFragment;
import rede.social.views.fragments.generic.LinksFragment;
import rede.social.views.fragments.generic.PagesFragment;
import rede.social.views.fragments.generic.PicturesFragment;
import rede.social.views.fragments.generic.VideosFragment;
import rede.social.views.fragments.network.MemberFragment;
import rede.social.views.fragments.network.NetworkActivityAboutFragment;
import rede.social.views.fragments.network.NetworkActivityConfigFragment;
import rede.social.views.fragments.network.NetworkActivityPermissionsFragment;
import rede.social.views.interfaces.TimelineFragmentViewInterface;
import rede.social.views.interfaces.network.NetworkActivityViewInterface;
import rede.social.views.presenters.TimelineFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityPresenter;

/**
 * Screen for one social network: a header, the network's timeline, a panel for its sections
 * (pages, events, store, links, members, pictures, videos, galleries, about, settings) and the
 * buttons that publish into it. It is the view for both NetworkActivityPresenter and
 * TimelineFragmentPresenter. Started with a "network" User extra or a bare "id" extra.
 */
public class NetworkActivity extends BaseActivity implements NetworkActivityViewInterface,
        TimelineFragmentViewInterface {

    /**
     * Filled by the inject(this) call in onCreate, which must run before bindView is called on
     * either presenter.
     */
    @Inject
    NetworkActivityPresenter presenter;

    /**
     * Feeds the timeline list. This activity is its view through the TimelineFragmentViewInterface
     * methods below.
     */
    @Inject
    TimelineFragmentPresenter timelinePresenter;

    /**
     * Holds the posts. Its own scrolling is switched off in showTimelineFragment, so the
     * surrounding mSroll decides when paging happens.
     */
    @BindView(R.id.postsList) RecyclerView postsList;
    @BindView(R.id.toolbar_network) Toolbar toolbar;
    @BindView(R.id.network_description_box_hero_image) ImageView mNetworkHeroImage;
    @BindView(R.id.network_description_box_icon) ImageView mNetworkIconImage;
    @BindView(R.id.network_description_box_first_line) TextView mNetworkFirstLineTextview;
    @BindView(R.id.add_item) FontsView mAddItem;
    @BindView(R.id.network_description_box_second_line) TextView mNetworkSecondLineTextview;
    @BindView(R.id.network_description_box_first_line_info_icon) ImageView mNetworkFirstLineIcon;
    @BindView(R.id.back_rede) ImageView mback_rede;
    @BindView(R.id.profile_menu_label) OpenSansTextView mprofile_menu_label;
    @BindView(R.id.fabTimeline) FloatingActionButton mFabTimeline;
    @BindView(R.id.footer) RelativeLayout footer;
    @BindView(R.id.fragment_container) LinearLayout mFragmentContainer;
    @BindView(R.id.contentslidelayout) LinearLayout mContentSlideLayout;
    @BindView(R.id.slideDownButtonLayout) LinearLayout mSlideDownButton;
    @BindView(R.id.ll_follow) LinearLayout mllFollow;
    @BindView(R.id.ll_unfollow) LinearLayout mllUnfollow;
    @BindView(R.id.ll_invite) LinearLayout mllInvite;
    @BindView(R.id.ll_Comprar) LinearLayout mllComprar;
    @BindView(R.id.ll_chat) LinearLayout ll_chat;
    @BindView(R.id.ll_publicar) LinearLayout ll_publicar;
    @BindView(R.id.ll_premium) LinearLayout ll_premium;
    @BindView(R.id.netstedscrollmainlayout) NestedScrollView mSroll;
    @BindView(R.id.network_configuration_button) ImageView mNetworkConfigurationButton;
    @BindView(R.id.sliding_layout) RelativeLayout mSlidingLayout;
    @BindView(R.id.swipeHome) SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Holds either the intent's User or a stub that has only an id. setNetwork replaces it with
     * the full record. Click handlers read network.getId() from whichever one is current.
     */
    User network;
    /**
     * The single progress dialog. showLoadingDialog replaces it, and onDestroy dismisses it if it
     * is still showing.
     */
    ProgressDialog dialog;
    /**
     * Holds the last dialog built by showOptions. Each option listener dismisses it through this
     * field. A new showOptions call overwrites the reference.
     */
    Dialog maintenanceDialog;
    /**
     * Stays null until showTimelineFragment runs. onResume checks it, while updateDataSet and
     * addDataSet dereference it directly, so those two assume the timeline has already been set
     * up.
     */
    private TimelineAdapterV2 mHomeListAdapterV2;
    private boolean showPn = false;
    /**
     * Set to true when older posts are requested from the scroll listener and cleared in
     * addDataSet. This keeps one scroll burst from firing several fetches.
     */
    private boolean onLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state is handed on: panels such as the gallery or the network's settings can't
        // be rebuilt without the data that their constructors take, and a new one opens on a tap.
        super.onCreate(null);
        // The layout must be set before ButterKnife.bind, because binding looks up every @BindView
        // id inside this content.
        setContentView(R.layout.activity_network);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Both presenters are bound before initializeView, so any view callback made during
        // initialization finds its view.
        presenter.bindView(this);
        timelinePresenter.bindView(this);

        // A serialized "network" extra wins; otherwise a stub User carries only the "id" extra.
        if (getIntent().hasExtra("network")) {
            network = (User) getIntent().getSerializableExtra("network");
        } else {
            // Without either extra, getLongExtra falls back to 0, and the stub's id is 0.
            network = new User(getIntent().getLongExtra("id", 0), "", "", "", "");
        }
        presenter.initializeView(network);
    }

    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the progress dialog from outliving the
        // activity's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows what was published meanwhile, once the timeline has been set up.
        if (mHomeListAdapterV2 != null) {
            timelinePresenter.doRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // With the panel open, back closes the panel instead of leaving the screen.
        if (showPn) {
            showSlidePanel(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This is the up arrow that setNetwork enables. It goes through onBackPressed, so an open
        // panel closes first.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setFragment(Fragment fragment) {
        // replace drops whichever panel was in fragment_container, so only one section fragment is
        // ever shown. commit schedules the change rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * One dialog of options (post_options_alertdialog); the listener gets the chosen position.
     */
    private void showOptions(String[] names, AdapterView.OnItemClickListener listener) {
        // Inflated with no parent because the view becomes the dialog's content, not part of the
        // activity layout.
        View view = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        ListView lv = (ListView) view.findViewById(R.id.listOptions);
        // Items keep the order of names. The position a listener receives is the index into names.
        lv.setAdapter(new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(names)));
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lv.setOnItemClickListener(listener);
        maintenanceDialog = new AlertDialog.Builder(this).setView(view).create();
        maintenanceDialog.setCancelable(true);
        // The transparent window and list backgrounds let only the option cells' own drawing show.
        maintenanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();
    }

    //<editor-fold desc="Header and panel buttons">

    @OnClick(R.id.network_description_box_icon)
    public void openAvatar() {
        Dialog avatarDialog = new Dialog(this);
        avatarDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(this);
        // The avatar is requested at width 720 for this full view, against 300 for the small
        // header icon.
        Glide.with(this).load(NetworkModule.serverUrl() + "Imagem/Resize?width=720&path=" + network.getAvatar()).fitCenter().into(imageView);
        avatarDialog.setContentView(imageView);
        avatarDialog.show();
    }

    @OnClick(R.id.network_description_box_first_line_info_icon)
    public void onReportTapped() {
        // Reports the network itself, identified by its id, not any single post.
        presenter.handleReportAction(network.getId());
    }

    @OnClick(R.id.back_rede)
    public void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.fabTimeline)
    public void onFabTapped() {
        // Brings the outer scroll view back to the top, which is where the header sits.
        mSroll.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.slideDownButtonLayout)
    public void onSlideDownButtonTapped() {
        showSlidePanel(false);
    }

    /**
     * Only admins see the configuration button; it offers the profile and permission editors.
     */
    @OnClick(R.id.network_configuration_button)
    public void showNetworkOptionsMenu() {
        showOptions(new String[]{"Editar Rede", "Permissões"}, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maintenanceDialog.dismiss();
                // Position 0 is "Editar Rede". Any other position, meaning only "Permissões" here,
                // opens permissions.
                if (position == 0) {
                    mprofile_menu_label.setText("Editar Rede");
                    presenter.handleConfigurationsAction();
                } else {
                    mprofile_menu_label.setText("Permissões");
                    presenter.handlePermissionsAction();
                }
            }
        });
    }

    @OnClick(R.id.network_activity_pictures_circularimageview)
    public void onPicturesTapped() {
        // The section handlers below set the panel title first and then hand over to the
        // presenter. Only the presenter decides whether a panel opens.
        mprofile_menu_label.setText("Fotos");
        presenter.handlePicturesAction();
    }

    @OnClick(R.id.activity_profile_invite_circularimageview)
    public void onInviteTapped() {
        // Invite leaves the panel title as it is and only calls the presenter.
        presenter.handleInviteAction();
    }

    @OnClick(R.id.activity_network_videos_circularimageview)
    public void onVideosTapped() {
        mprofile_menu_label.setText("Vídeos");
        presenter.handleVideosAction();
    }

    @OnClick(R.id.activity_profile_pages_circularimageview)
    public void onPagesTapped() {
        mprofile_menu_label.setText("Páginas");
        presenter.handlePagesAction();
    }

    @OnClick(R.id.activity_profile_eventos_circularimageview)
    public void onEventsTapped() {
        mprofile_menu_label.setText("Eventos");
        presenter.handleEventsAction();
    }

    @OnClick(R.id.activity_profile_store_circularimageview)
    public void onAnunciossTapped() {
        mprofile_menu_label.setText("Loja");
        presenter.handleAnunciosAction();
    }

    @OnClick(R.id.activity_profile_links_circularimageview)
    public void onLinksTapped() {
        mprofile_menu_label.setText("Links");
        presenter.handleLinksAction();
    }

    @OnClick(R.id.activity_network_about_circularimageview)
    public void onAboutTapped() {
        mprofile_menu_label.setText("Sobre");
        presenter.handleAboutAction();
    }

    @OnClick(R.id.gallery_circularimageview)
    public void onGalleryTapped() {
        mprofile_menu_label.setText("Galerias");
        presenter.handleGalleryAction();
    }

    @OnClick(R.id.members_circularimageview)
    public void onMemberswTapped() {
        mprofile_menu_label.setText("Membros");
        presenter.handleMembersAction();
    }

    @OnClick(R.id.activity_profile_follow)
    public void onFollowTapped() {
        // These two handlers only notify the presenter. Which button is visible changes through
        // followed().
        presenter.handleFollowAction();
    }

    @OnClick(R.id.activity_profile_unfollow)
    public void onUnFollowTapped() {
        presenter.handleUnfollowAction();
    }

    /**
     * The network's chat rooms; ChatFragment reads the network id from "network".
     */
    @OnClick(R.id.activity_profile_chat_circularimageview)
    public void onChatTapped() {
        // The id travels as a long extra named "network", unlike the "networkId" key used by the
        // other screens.
        startActivity(new Intent(this, ChatFragment.class).putExtra("network", network.getId()));
    }

    @OnClick(R.id.activity_profile_anunciar_circularimageview)
    public void onAnunciarTapped() {
        // AnunciarActivity receives only the network id, under "networkId".
        startActivity(new Intent(this, AnunciarActivity.class).putExtra("networkId", network.getId()));
    }

    /**
     * PageNewActivity's "tipo": 1 event, 2 forum, anything else a group; the position is the tipo.
     */
    @OnClick(R.id.activity_profile_new_pages_circularimageview)
    public void onNewPageTapped() {
        showOptions(new String[]{"Grupo", "Evento", "Fórum"}, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maintenanceDialog.dismiss();
                startActivity(new Intent(NetworkActivity.this, PageNewActivity.class)
                        .putExtra("networkId", network.getId()).putExtra("tipo", position));
            }
        });
    }

    // PublishActivity reads the network id as "netword_id"; "type" 1 photo, 2 video, 3 YouTube.
    @OnClick(R.id.btnPost)
    public void fabTimelineTapped() {
        startActivity(new Intent(this, PublishActivity.class).putExtra("netword_id", network.getId()));
    }

    @OnClick(R.id.btnPhoto)
    public void fabPhotoTapped() {
        startActivity(new Intent(this, PublishActivity.class).putExtra("netword_id", network.getId()).putExtra("type", 1));
    }

    @OnClick(R.id.btnVideo)
    public void fabVideoTapped() {
        startActivity(new Intent(this, PublishActivity.class).putExtra("netword_id", network.getId()).putExtra("type", 2));
    }

    @OnClick(R.id.btnYT)
    public void fabYTTapped() {
        startActivity(new Intent(this, PublishActivity.class).putExtra("netword_id", network.getId()).putExtra("type", 3));
    }

    // Bound controls that the code gives no action; their views stay hidden.
    @OnClick(R.id.add_item)
    public void onNewTapped() {
    }

    @OnClick(R.id.activity_profile_publi_circularimageview)
    public void onPubliTapped() {
    }

    @OnClick(R.id.activity_profile_premium_circularimageview)
    public void onPremiumTapped() {
    }

    @OnClick(R.id.activity_network_sugest_circularimageview)
    public void onSugestTapped() {
    }

    @OnClick(R.id.activity_profile_Comprar)
    public void onBuyTapped() {
    }

    @OnClick(R.id.ll_newrede)
    public void onBuyRede() {
    }

    @OnClick(R.id.ll_more)
    public void onMore() {
    }

    @OnClick(R.id.activity_network_error_circularimageview)
    public void onErrorTapped() {
    }

    //</editor-fold>

    //<editor-fold desc="NetworkActivityViewInterface">

    /**
     * The panel and the footer are never visible together. showPn records the state for
     * onBackPressed.
     */
    @Override
    public void showSlidePanel(boolean show) {
        // Kept in step with the visibility below, so onBackPressed knows whether a tap should
        // close the panel.
        showPn = show;
        mContentSlideLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        footer.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * The presenter may hide the dialog several times per load, so hiding tolerates no dialog.
     */
    @Override
    public void showLoadingDialog(boolean show) {
        if (show) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Any dialog still showing was dismissed just above, so at most one progress dialog is
            // on screen.
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(true);
            dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void setNetwork(User network) {
        this.network = network;
        // The hero uses the network's top image at width 720, cropped to fill. The icon uses the
        // avatar at width 300, fitted inside.
        Glide.with(this).load(NetworkModule.serverUrl() + "Imagem/Resize?width=720&path=" + network.getTop()).centerCrop().into(mNetworkHeroImage);
        Glide.with(this).load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + network.getAvatar()).fitCenter().into(mNetworkIconImage);
        mNetworkFirstLineTextview.setText(network.getName());
        // The second line is fixed text, whatever network is shown.
        mNetworkSecondLineTextview.setText("Rede Social");
        // Both controls are driven from the loaded record. Members see unfollow, and only admins
        // get the configuration button.
        followed(network.isMember());
        showConfigButton(network.isAdmin());

        // The toolbar is installed here, so the up arrow and the title appear only once the full
        // network has been set.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(network.getName());
    }

    @Override
    public void showTimelineFragment() {
        // The network id has to reach the presenter before timelinePresenter.initialize().
        timelinePresenter.setRedeSocial_id(network.getId());
        postsList.setLayoutManager(new LinearLayoutManager(this));
        // The outer NestedScrollView does the scrolling, so paging follows mSroll.
        postsList.setNestedScrollingEnabled(false);
        // Starts with an empty list. Posts arrive later through updateDataSet and addDataSet.
        mHomeListAdapterV2 = new TimelineAdapterV2(this, new ArrayList<>(), timelinePresenter);
        postsList.setAdapter(mHomeListAdapterV2);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorGreenLight);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads through the presenter. The spinner is turned off again
                // through refresh(false).
                timelinePresenter.doRefresh();
            }
        });
        mSroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Scrolling down hides the FAB and scrolling up shows it. A change with equal
                // offsets leaves the FAB as it is.
                if (scrollY > oldScrollY) {
                    mFabTimeline.hide();
                    // Older posts are asked for 2500 px before the end, once per page.
                    if (scrollY > v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 2500 && !onLoad) {
                        onLoad = true;
                        timelinePresenter.fetchOldPosts();
                    }
                }
                if (scrollY < oldScrollY) {
                    mFabTimeline.show();
                }
            }
        });

        // Runs last, after the adapter and listeners exist, so the first results have somewhere to
        // go.
        timelinePresenter.initialize();
    }

    @Override
    public void showLinksPanel(List<GetLinkResponse> linkResponses) {
        // Each list panel gets its data plus the presenter. The fragment replaces any panel shown
        // before it.
        setFragment(new LinksFragment(linkResponses, presenter));
    }

    @Override
    public void showPicturesPanel(List<GetMediaResponseItem> pictureResponses) {
        setFragment(new PicturesFragment(pictureResponses, presenter));
    }

    @Override
    public void showVideosPanel(List<GetMediaResponseItem> videoItems) {
        setFragment(new VideosFragment(videoItems, presenter));
    }

    @Override
    public void showEventsPanel(List<User> events) {
        // Events and pages share PagesFragment and differ only in the list passed in.
        setFragment(new PagesFragment(events, presenter));
    }

    @Override
    public void showPagesPanel(List<User> pages) {
        setFragment(new PagesFragment(pages, presenter));
    }

    @Override
    public void showMembersPanel(List<User> members) {
        setFragment(new MemberFragment(members, presenter));
    }

    @Override
    public void showAnunciosPanel(List<Anuncio> anuncios) {
        setFragment(new AnunciosFragment(anuncios, presenter));
    }

    @Override
    public void showGalleryPanel() {
        // Gallery and about get only the network record and no presenter.
        setFragment(new GalleryFragment(network));
    }

    @Override
    public void showAboutPanel() {
        setFragment(new NetworkActivityAboutFragment(network));
    }

    @Override
    public void showConfigPanel() {
        setFragment(new NetworkActivityConfigFragment(network, presenter));
    }

    @Override
    public void showPermissionsPanel() {
        setFragment(new NetworkActivityPermissionsFragment(network, presenter));
    }

    @Override
    public void showConfigButton(boolean visible) {
        // GONE rather than INVISIBLE, so non-admins get no empty space where the button would be.
        mNetworkConfigurationButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void followed(boolean follow) {
        // Exactly one of follow and unfollow is visible at any time.
        mllFollow.setVisibility(follow ? View.GONE : View.VISIBLE);
        mllUnfollow.setVisibility(follow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void forwardToView(Intent intent) {
        // Lets the presenter open other screens through this activity.
        startActivity(intent);
    }

    //</editor-fold>

    //<editor-fold desc="TimelineFragmentViewInterface">

    @Override
    public boolean isProfileTimeline() {
        // Of the four timeline flags, only isSocialNetworkTimeline answers true for this screen.
        return false;
    }

    @Override
    public boolean isPageTimeline() {
        return false;
    }

    @Override
    public boolean isSocialNetworkTimeline() {
        return true;
    }

    @Override
    public boolean isSingleTimeline() {
        return false;
    }

    @Override
    public void updateDataSet(List<TimelineItem> dataset) {
        // Both updateDataSet and addDataSet pass the list to setDataSet as given. The only
        // difference is that addDataSet clears onLoad.
        mHomeListAdapterV2.setDataSet(dataset);
    }

    @Override
    public void addDataSet(List<TimelineItem> dataset) {
        // Reopens paging now that the requested older posts have arrived.
        onLoad = false;
        mHomeListAdapterV2.setDataSet(dataset);
    }

    @Override
    public void sharePost(Intent intent) {
        // Wraps the share intent in a chooser titled with the sharePost string.
        startActivity(Intent.createChooser(intent, getString(R.string.sharePost)));
    }

    @Override
    public void refresh(boolean refreshingNow) {
        // The spinner is touched only when its state actually differs from the requested one.
        if (refreshingNow != mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(refreshingNow);
        }
    }

    @Override
    public void showPostMaintenanceScreen(final TimelineItem item) {
        showOptions(new String[]{"Excluir", "Editar"}, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maintenanceDialog.dismiss();
                // Position 0 is "Excluir" and needs only the post id. Position 1, "Editar", needs
                // the whole item for its current text.
                if (position == 0) {
                    timelinePresenter.showExclusionDialogBox(item.getId());
                } else {
                    timelinePresenter.showEditMessageDialogBox(item);
                }
            }
        });
    }

    @Override
    public void showPostOptionsMenu(final TimelineItem item) {
        showOptions(new String[]{"Denunciar"}, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                maintenanceDialog.dismiss();
                // Sends both the author's id and the post's id, so the report names the post and
                // its writer.
                timelinePresenter.handleReportAction(item.getUser().getId(), item.getId());
            }
        });
    }

    @Override
    public void showPostExclusionDialog(final long itemId) {
        new AlertDialog.Builder(this)
                .setTitle("Excluir")
                .setMessage("Deseja realmente excluir a publicação?")
                .setPositiveButton(R.string.confirmar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Only the confirm button removes the post. Cancel has a null listener,
                        // which just closes the dialog.
                        timelinePresenter.handleRemovePostAction(itemId);
                    }
                })
                .setNegativeButton(R.string.cancelar, null)
                .show();
    }

    @Override
    public void showEditPostDialog(final TimelineItem item) {
        final EditText input = new EditText(this);
        // With a null message the field stays empty, so the text sent on Ok is "".
        if (item.getMessage() != null) {
            input.setText(item.getMessage());
        }
        new AlertDialog.Builder(this)
                .setTitle("Editar Publicação")
                .setView(input)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The text is read at the moment Ok is tapped and passed as typed, with no
                        // trimming or empty check here.
                        timelinePresenter.updateMessage(item, input.getText().toString());
                    }
                })
                .setNegativeButton("Cancelar", null)
                .show();
    }

    //</editor-fold>
}
