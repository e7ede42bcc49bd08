/*
 * Shows a single timeline publication chosen by the "id" extra, using the same presenter and
 * adapter types as the feed screens. onCreate injects and binds the views, binds itself to the
 * presenter, clears the timeline when a network is available, passes post_id to the presenter, and
 * sets up the list, adapter and pull-to-refresh before calling initialize last. The presenter
 * drives the screen through the view-interface methods: refresh toggles the spinner, updateDataSet
 * replaces the adapter's items, and the dialog methods show option, deletion and edit prompts
 * whose choices go back to the presenter. isSingleTimeline is the only timeline-kind check that
 * returns true, which marks this view as a single-post timeline.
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
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.transition.Explode;
import android.transition.Transition;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.Utils;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.OptionsMenuArrayAdapter;
import rede.social.views.components.adapters.TimelineAdapterV2;
import rede.social.views.components.helper.NestedScrollableViewHelper;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.TimelineFragmentViewInterface;
import rede.social.views.presenters.TimelineFragmentPresenter;

/**
 * Activity para mostrar somente uma publicação
 */
public class PostActivity extends BaseActivity implements TimelineFragmentViewInterface {
    /*
       ----------------------------------------------------------------------------------------------
          Injected attributes
       ----------------------------------------------------------------------------------------------
       */
    @Inject
    TimelineFragmentPresenter timelinePresenter;

    /*
    ----------------------------------------------------------------------------------------------
       Bind-View attributes
    ----------------------------------------------------------------------------------------------
    */
    @BindView(R.id.swipeHome)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Vertical list with nested scrolling turned off; its adapter is filled through updateDataSet.
     */
    @BindView(R.id.postsList)
    RecyclerView postsList;

    /**
     * The panel's touch dragging is disabled in onCreate, so users cannot pull it by hand.
     */
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingLayout;

    @BindView(R.id.activity_profile_user_config_textview)
    OpenSansTextView mUserConfigTextview;

    @BindView(R.id.back_rede)
    ImageView mback_rede;

    @BindView(R.id.toolbar_profile)
    public Toolbar toolbar;
    /*
    ----------------------------------------------------------------------------------------------
       Adapters & Dialogs & Utils
    ----------------------------------------------------------------------------------------------
    */
    private TimelineAdapterV2 mHomeListAdapterV2;

    ProgressDialog dialog;

    /**
     * Holds the option dialog currently on screen so the list click handlers, which run later, can
     * dismiss it; each show method replaces it.
     */
    Dialog maintenanceDialog;
    LinearLayoutManager layoutManager;

    /*
    ----------------------------------------------------------------------------------------------
       Control Attributes
    ----------------------------------------------------------------------------------------------
    */
    boolean isFollowingYou = false;
    boolean areYouAFollower = false;

    /**
     * Stays 0 when the intent has no "id" extra, and 0 is still passed to the presenter.
     */
    long post_id;
    User user;

    /*
    ----------------------------------------------------------------------------------------------
       Activity methods
    ----------------------------------------------------------------------------------------------
    */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        // The injection above and this binding must both come before the presenter is bound, so
        // any view call it makes finds the presenter and views already set.
        ButterKnife.bind(this);

        //Binding this view to the presenter.
        timelinePresenter.bindView(this);
        //Clear Timeline
        if (Utils.isNetworkAvailable(getContext())) {
            // The timeline is cleared only when a network is available; offline, this step is
            // skipped.
            timelinePresenter.clearTimeLine();
        }
        mUserConfigTextview.setText("Post");
        /*
        ------------------------------------------------------------------------------------------
           Configuring Sliding Panel
        ------------------------------------------------------------------------------------------
         */
        mSlidingLayout.setTouchEnabled(false);
        mSlidingLayout.setScrollableViewHelper(new NestedScrollableViewHelper());

        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //Handling Old Sdks.
        handleOldSDKVersion();

        /*
        ----------------------------------------------------------------------------------------------
           set the Post id
        ----------------------------------------------------------------------------------------------
        */
        if(getIntent().hasExtra("id"))
            post_id = getIntent().getLongExtra("id",0);
        // Must come before initialize at the end of onCreate, so the presenter holds the post id
        // when it starts loading.
        timelinePresenter.setPostId(post_id);
        /*
        ----------------------------------------------------------------------------------------------
           Configure Posts
        ----------------------------------------------------------------------------------------------
        */
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        postsList.setLayoutManager(layoutManager);
        // Stops the list from passing its scroll events up as nested scrolling to the parents that
        // contain it.
        postsList.setNestedScrollingEnabled(false);

        // Starts with an empty list; the presenter reference lets the adapter send item actions
        // back to the same presenter this screen uses.
        mHomeListAdapterV2 = new TimelineAdapterV2(this, new ArrayList<TimelineItem>(), timelinePresenter);
        postsList.setAdapter(mHomeListAdapterV2);

        /*
        ----------------------------------------------------------------------------------------------
           Swipe refresh Layout (Swipe to refresh) handling...
        ----------------------------------------------------------------------------------------------
        */
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorGreenLight);
        // The spinner's start and end offsets (100 and 250 px) are applied only on KitKat and
        // newer; older versions keep the default position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 100, 250);
        }

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts a reload in the presenter; the spinner stops when the presenter
                // calls refresh(false).
                timelinePresenter.doRefresh();
            }
        });
        /*
        ----------------------------------------------------------------------------------------------
         Posts Scroll listener
        ----------------------------------------------------------------------------------------------
         */
        postsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager.getItemCount();
                layoutManager.findLastVisibleItemPosition();
            }
        });
        // Called last so the adapter and listeners are already in place when the presenter starts
        // pushing data through updateDataSet.
        timelinePresenter.initialize();
    }

    /*
    ----------------------------------------------------------------------------------------------
       handleOldSDKVersion(), set animations if is necessary based on the current Android version
    ----------------------------------------------------------------------------------------------
    */
    private void handleOldSDKVersion() {
        // On devices where Utils.isAndroid5 is true, the window enters with a 300 ms Explode
        // transition; otherwise the default entry is used.
        if (Utils.isAndroid5()) {
            Transition enterTrans = new Explode();
            getWindow().setEnterTransition(enterTrans);
            enterTrans.setDuration(300);
        }
    }

    private void setupActionBar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(title);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // The toolbar up arrow runs the normal back handling and then finishes the activity
            // explicitly.
            case android.R.id.home:
                onBackPressed();
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void setFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.back_rede)
    public void onBack() {
        onBackPressed();
    }

    /*
    ----------------------------------------------------------------------------------------------
       Injected Methods | BindingMethods
    ----------------------------------------------------------------------------------------------
    */
    @Override
    public void refresh(boolean refresh) {
        // Changes the spinner only when its state differs from the request, so repeated calls with
        // the same value do nothing.
        if (refresh) {
            if (!mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        } else {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void updateDataSet(List<TimelineItem> dataset) {
        // Replaces the adapter's whole data set rather than appending to it.
        mHomeListAdapterV2.setDataSet(dataset);
    }

    @Override
    public void addDataSet(List<TimelineItem> dataset) {

    }

    @Override
    public void sharePost(Intent shareIntent) {
        // Wraps the presenter's intent in a chooser titled with the sharePost string.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.sharePost)));
    }

    @Override
    public boolean isPageTimeline() {
        return false;
    }

    @Override
    public boolean isProfileTimeline() {
        return false;
    }

    @Override
    public boolean isSingleTimeline() {
        // The single-post screen answers true here and false to the page, profile and
        // social-network checks.
        return true;
    }

    @Override
    public boolean isSocialNetworkTimeline() {
        return false;
    }

    @Override
    public void showPostMaintenanceScreen(final TimelineItem item) {
        // Maintenance options for a post: position 0 ("Excluir") goes to the presenter's deletion
        // step with the post id, and position 1 ("Editar") goes to its edit step with the whole
        // item.
        View view = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // The array order must match the switch positions below; reordering it would swap the
        // actions.
        String[] names = new String[] { "Excluir", "Editar" };

        ListView lv = (ListView)view.findViewById(R.id.listOptions);
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent background

        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(names));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                switch (position) {
                    case 0:
                        maintenanceDialog.dismiss();
                        timelinePresenter.showExclusionDialogBox(item.getId());
                        break;
                    case 1:
                        maintenanceDialog.dismiss();
                        timelinePresenter.showEditMessageDialogBox(item);
                        break;
                    default:
                }
            }
        });

        dialogBuilder.setView(view);
        // Stored in the field before it is shown, because the item click handler dismisses it
        // through maintenanceDialog.
        maintenanceDialog = dialogBuilder.create();
        maintenanceDialog.setCancelable(true);
        maintenanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();
        WindowManager.LayoutParams lp = maintenanceDialog.getWindow().getAttributes();
        // dimAmount 1.0 makes the area behind the transparent dialog fully dim.
        lp.dimAmount=1.0f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
        maintenanceDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void showPostOptionsMenu(final TimelineItem item) {
        View view = getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        String[] names = new String[] { "Denunciar" };

        ListView lv = (ListView)view.findViewById(R.id.listOptions);
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent background

        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(this, R.layout.timelinepostoptionsmenucell, Arrays.asList(names));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                switch (position) {
                    case 0:
                        maintenanceDialog.dismiss();
                        timelinePresenter.handleReportAction(item.getUser().getId(), item.getId());
                        break;
                    default:
                }
            }
        });

        dialogBuilder.setView(view);
        maintenanceDialog = dialogBuilder.create();
        maintenanceDialog.setCancelable(true);
        maintenanceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        maintenanceDialog.show();
        WindowManager.LayoutParams lp = maintenanceDialog.getWindow().getAttributes();
        lp.dimAmount=1.0f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
        maintenanceDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void showPostExclusionDialog(final long timelineId) {
        // Only the confirm button calls handleRemovePostAction; the cancel button has a null
        // listener and simply closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Excluir")
                .setMessage("Deseja realmente excluir a publicação?")
                .setPositiveButton(R.string.confirmar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        timelinePresenter.handleRemovePostAction(timelineId);
                    }
                }).setNegativeButton(R.string.cancelar, null).show();
    }

    @Override
    public void showEditPostDialog(final TimelineItem item) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        // The field is prefilled with the current message when it has one and is empty otherwise.
        final EditText input = new EditText(this);
        if(item.getMessage() != null){
            input.setText(item.getMessage());
        }
        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The text is sent as typed, even when it is empty or unchanged.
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
        alert.show();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

}
