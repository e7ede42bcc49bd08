/*
 * Displays a feed of timeline posts in a RecyclerView nested inside a NestedScrollView, and passes
 * all loading and post actions to an injected TimelineFragmentPresenter, which answers through the
 * view-interface methods here. Creation parameters travel from newInstance in the fragment's
 * argument Bundle. onCreateView reads them, configures the list and spinner, hands the ids and
 * feed type to the presenter and then initializes it. Paging is driven by the outer scroll view: a
 * downward scroll near the bottom sets onLoad and asks for older posts, and addDataSet clears the
 * flag once the presenter delivers the list. A filter menu changes the type field, hides or
 * restores the host activity's tabs and toolbar, and reloads the feed from the top.
 */
package rede.social.views.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.animation.HidingScrollLinearListener;
import rede.social.model.Utils;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.views.activities.GroupActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.activities.ProfileActivity;
import rede.social.views.activities.PublishActivity;
import rede.social.views.components.adapters.OptionsMenuArrayAdapter;
import rede.social.views.components.adapters.TimelineAdapterV2;
import rede.social.views.components.widget.DisableableViewPager;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.TimelineFragmentViewInterface;
import rede.social.views.presenters.TimelineFragmentPresenter;

/**
 * The host activity must be an AppCompatActivity running under CustomApplication and must provide
 * the views looked up by id in onCreateView and showSlidePanel, because those results are cast
 * directly.
 */
public class TimelineFragment extends Fragment implements TimelineFragmentViewInterface {

    /**
     * Looked up at the end of onCreateView in the host activity's layout, not in this fragment's
     * own layout.
     */
    FloatingActionButton mFabTimeline;
    FloatingActionButton mFabMenuTimeline;
    public Intent mIntent;
    @BindView(R.id.postsList)
    RecyclerView postsList;
    @Inject
    TimelineFragmentPresenter presenter;

    @BindView(R.id.swipeHome)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.netstedscrollmainlayout)
    NestedScrollView mSroll;
    @BindView(R.id.type_rede)
    OpenSansTextView mTypeRede;
    /**
     * Created in initializeView and shared by the RecyclerView and its scroll listener.
     */
    public LinearLayoutManager layoutManager;
    @BindView(R.id.whiteSpace)
    View mWhiteSpace;
    @BindView(R.id.slideDownButtonLayout)
    LinearLayout mSlideDownButtonLayout;
    /**
     * Starts with an empty list, and each delivery from the presenter replaces its whole data set
     * through setDataSet.
     */
    private TimelineAdapterV2 mHomeListAdapterV2;

    private long currentPage = 1;
    /**
     * Feed filter passed to the presenter; the filter menu maps Todas to 0, Grupos to 1, Redes to
     * 2 and Pessoas to 3.
     */
    private long type = 0;
    /**
     * These ids come from the arguments and stay 0 when the fragment has none.
     */
    private long usuario_id = 0;
    private long pagina_id = 0;
    private long redeSocial_id = 0;
    private long hasHeader = 0;

    /**
     * Root of the inflated layout, returned by getView; it is null until onCreateView runs.
     */
    View mView;

    int oldScrollX;
    int oldScrollY;

    /**
     * Holds the most recent post options dialog so its list click handler can dismiss it; each new
     * menu overwrites it.
     */
    Dialog dialog;

    Dialog menuDialog;

    /**
     * True while an older-posts request is pending, so further bottom scrolls send no second
     * request; only addDataSet resets it.
     */
    private boolean onLoad = false;

    /**
     * Keys under which newInstance stores its parameters and onCreateView reads them back.
     */
    private static final String ARG_TYPE = "type";
    private static final String ARG_USUARIO_ID = "usuario_id";
    private static final String ARG_PAGINA_ID = "pagina_id";
    private static final String ARG_REDE_SOCIAL_ID = "redeSocial_id";
    private static final String ARG_HAS_HEADER = "hasHeader";

    /**
     * The framework recreates fragments through this no-argument constructor, so parameters must
     * go through newInstance rather than constructor arguments.
     */
    public TimelineFragment() {

    }


    /**
     * Storing the values in the argument Bundle lets them survive the fragment being destroyed and
     * recreated along with its activity.
     */
    public static TimelineFragment newInstance(long type, long usuario_id, long pagina_id, long redeSocial_id, long hasHeader) {
        TimelineFragment fragment = new TimelineFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_TYPE, type);
        args.putLong(ARG_USUARIO_ID, usuario_id);
        args.putLong(ARG_PAGINA_ID, pagina_id);
        args.putLong(ARG_REDE_SOCIAL_ID, redeSocial_id);
        args.putLong(ARG_HAS_HEADER, hasHeader);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Order matters here. Injection fills presenter, ButterKnife fills the view fields that
     * initializeView uses, and bindView gives the presenter this view before initialize can call
     * back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        mView =  inflater.inflate(R.layout.fragment_timeline, container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, mView);
        presenter.bindView(this);

        // The feed is cleared only when a network is available, so items already loaded stay
        // visible without a connection.
        if (Utils.isNetworkAvailable(getContext())) {
            presenter.clearTimeLine();
        }

        // Without arguments, the list setup and presenter initialization are skipped, leaving the
        // adapter unset and every id at 0.
        if (getArguments() != null) {
            Bundle args = getArguments();
            this.type = args.getLong(ARG_TYPE);
            this.usuario_id = args.getLong(ARG_USUARIO_ID);
            this.pagina_id = args.getLong(ARG_PAGINA_ID);
            this.redeSocial_id = args.getLong(ARG_REDE_SOCIAL_ID);
            this.hasHeader = args.getLong(ARG_HAS_HEADER);

            setHasOptionsMenu(true);
            initializeView();

            // The presenter receives its ids and type before initialize, so its first load uses
            // them.
            presenter.setPagina_id(this.pagina_id);
            presenter.setRedeSocial_id(this.redeSocial_id);
            presenter.setType(this.type);
            presenter.setUsuario_id(this.usuario_id);
            presenter.initialize();
        }

        mFabTimeline = (FloatingActionButton) getActivity().findViewById(R.id.fabTimeline);
        mFabMenuTimeline = (FloatingActionButton) getActivity().findViewById(R.id.fabMenuTimeline);

        return mView;
    }

    public long getType() {
        return this.type;
    }


    /**
     * Builds the vertical list, the pull-to-refresh spinner and the scroll listeners; the
     * ButterKnife fields must be bound before it runs.
     */
    public void initializeView() {

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        postsList.setLayoutManager(layoutManager);
        // Disabling the list's own nested scrolling makes the outer NestedScrollView do all the
        // scrolling, which is why end-of-list detection sits on that view.
        postsList.setNestedScrollingEnabled(false);
        mHomeListAdapterV2 = new TimelineAdapterV2(this.getActivity(), new ArrayList<>(), presenter);
        postsList.setAdapter(mHomeListAdapterV2);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorGreenLight);
        // The spinner offset, which puts its start and resting positions at 100 and 250 pixels
        // from the top, is applied only from KitKat on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mSwipeRefreshLayout.setProgressViewOffset(false, 100, 250);
        }
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull hands the reload to the presenter, which reports progress back through
                // refresh.
                presenter.doRefresh();
            }
        });


        mSroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom-of-list check runs only while scrolling down.
                if (scrollY > oldScrollY) {
                    Log.i("SCROLL", "Scroll DOWN");

                    // Child height minus viewport height is the largest possible scrollY. With
                    // content 10000 px tall in a 2000 px viewport that is 8000, so loading starts
                    // once scrollY passes 5500.
                    if (scrollY > (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() - 2500)) {
                        Log.i("SCROLL", "BOTTOM SCROLL");
                        // Setting the flag before the call stops later scroll events in the same
                        // zone from requesting the same page again.
                        if (!onLoad) {
                            onLoad = true;
                            presenter.fetchOldPosts();
                        }
                    }
                }
                if (scrollY < oldScrollY) {
                    Log.i("SCROLL", "Scroll UP");
                }

                if (scrollY == 0) {
                    Log.i("SCROLL", "TOP SCROLL");
                }
            }
        });

        postsList.addOnScrollListener(new HidingScrollLinearListener(layoutManager) {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onLoadMore(int page) {

            }
        });

        if (this.hasHeader > 0) {

        }


    }

    /**
     * Only a change of state is passed to the layout, so repeated calls with the same value do
     * nothing.
     */
    @Override
    public void refresh(boolean refresh) {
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


    /**
     * Every resume, including the first one right after onCreateView, reloads the feed, and clears
     * it first when a network is available.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (Utils.isNetworkAvailable(getContext())) {
            presenter.clearTimeLine();
        }
        presenter.doRefresh();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);

    }

    /**
     * Replaces the adapter's whole list with what the presenter supplies.
     */
    @Override
    public void updateDataSet(List<TimelineItem> dataset) {
        mHomeListAdapterV2.setDataSet(dataset);


    }

    /**
     * This also replaces the whole list, so the presenter must pass old and new posts together.
     * Clearing onLoad here allows the next bottom-of-list request.
     */
    @Override
    public void addDataSet(List<TimelineItem> dataset) {
        this.onLoad = false;
        mHomeListAdapterV2.setDataSet(dataset);
    }

    @Override
    public void sharePost(Intent shareIntent) {
        startActivity(Intent.createChooser(shareIntent, getString(R.string.sharePost)));
    }

    /**
     * The kind of timeline is inferred from the host activity's class; a GroupActivity host counts
     * as a page timeline.
     */
    @Override
    public boolean isPageTimeline() {
        return this.getActivity() instanceof GroupActivity;
    }

    @Override
    public boolean isProfileTimeline() {
        return this.getActivity() instanceof ProfileActivity;
    }

    /**
     * This fragment never reports itself as a single-post timeline.
     */
    @Override
    public boolean isSingleTimeline() {
        return false;
    }

    @Override
    public boolean isSocialNetworkTimeline() {
        return this.getActivity() instanceof NetworkActivity;
    }

    /**
     * Shows a two-option menu with Excluir at position 0 and Editar at 1. Either choice closes the
     * menu and then asks the presenter to open the matching delete or edit dialog for this item.
     */
    @Override
    public void showPostMaintenanceScreen(TimelineItem item) {

        View view = getActivity().getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        String[] names = new String[]{"Excluir", "Editar"};

        ListView lv = (ListView) view.findViewById(R.id.listOptions);
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(getActivity(), R.layout.timelinepostoptionsmenucell, Arrays.asList(names));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position) {
                    case 0:
                        dialog.dismiss();
                        presenter.showExclusionDialogBox(item.getId());
                        break;
                    case 1:
                        dialog.dismiss();
                        presenter.showEditMessageDialogBox(item);
                        break;
                    default:
                        break;
                }
            }
        });
        dialogBuilder.setView(view);


        dialog = dialogBuilder.create();
        // The transparent window background lets the custom layout's own shape show. A dimAmount
        // of 1, on its 0 to 1 scale, fully darkens the screen behind the menu.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 1f;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Shows a one-option menu; its Denunciar entry closes the menu and reports the item using both
     * the author's id and the post's id.
     */
    @Override
    public void showPostOptionsMenu(TimelineItem item) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());


        String[] names = new String[]{"Denunciar"};


        ListView lv = (ListView) view.findViewById(R.id.listOptions);
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(getActivity(), R.layout.timelinepostoptionsmenucell, Arrays.asList(names));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position) {
                    case 0:
                        dialog.dismiss();
                        presenter.handleReportAction(item.getUser().getId(), item.getId());
                        break;
                    default:
                        break;
                }
            }
        });

        dialogBuilder.setView(view);


        dialog = dialogBuilder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 1f;
        dialog.getWindow().setAttributes(lp);

    }

    /**
     * Asks for confirmation. Only the positive button removes the post with this id; the negative
     * button just closes the dialog.
     */
    @Override
    public void showPostExclusionDialog(long id) {
        new AlertDialog.Builder(getActivity())
                .setTitle("Excluir")
                .setMessage("Deseja realmente excluir a publicação?")
                .setPositiveButton(R.string.confirmar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        presenter.handleRemovePostAction(id);
                    }
                }).setNegativeButton(R.string.cancelar, null).show();
    }

    /**
     * Builds an edit dialog in code: a multi-line EditText with 15 pixel margins, prefilled with
     * the current message when that message is not null. Ok sends the typed text and the item to
     * the presenter, and Cancel only closes the dialog.
     */
    @Override
    public void showEditPostDialog(final TimelineItem item) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        final EditText input = new EditText(getActivity());
        input.setBackgroundResource(R.drawable.round_rect_edit_text);

        LinearLayout container = new LinearLayout(getActivity());
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(15, 15, 15, 15);
        input.setLayoutParams(lp);
        input.setGravity(Gravity.TOP | Gravity.LEFT);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        if (item.getMessage() != null) {
            input.setText(item.getMessage());
        }

        container.addView(input);

        alert.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                presenter.updateMessage(item, input.getText().toString());
            }
        });

        alert.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        alert.setTitle("Editar Publicação");

        alert.setView(container);

        alert.show();
    }

    /**
     * Passing false hides the action bar, tabs and toolbar, stops pager swiping and shows the back
     * button layout, so a filtered feed fills the screen; passing true restores all of these.
     */
    public void showSlidePanel(boolean isVisible) {


        TabLayout tabLayout = (TabLayout) getActivity().findViewById(R.id.tabsLayout);
        AppBarLayout toolbar = (AppBarLayout) getActivity().findViewById(R.id.id_toolbar_container);
        DisableableViewPager viewPager = (DisableableViewPager) getActivity().findViewById(R.id.tab_viewpager);

        if (!isVisible) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            tabLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            viewPager.setPagingEnabled(false);
            mWhiteSpace.setVisibility(View.GONE);
            mSlideDownButtonLayout.setVisibility(View.VISIBLE);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            tabLayout.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            viewPager.setPagingEnabled(true);
            mWhiteSpace.setVisibility(View.VISIBLE);
            mSlideDownButtonLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Each entry sets type, then every click clears the feed, passes the new type on, scrolls to
     * the top, reloads and closes the menu.
     */
    public void showNetworkOptionsMenu() {
        View view = getActivity().getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());


        String[] names = new String[]{"Todas", "Pessoas", "Redes", "Grupos"};


        ListView lv = (ListView) view.findViewById(R.id.listOptions);
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(getActivity(), R.layout.timelinepostoptionsmenucell, Arrays.asList(names));

        lv.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                switch (position) {
                    case 0:
                        // Only the unfiltered choice restores the activity's tabs and toolbar;
                        // each specific filter hides them.
                        type = 0;
                        mTypeRede.setText("Todas");
                        showSlidePanel(true);
                        break;
                    case 1:
                        type = 3;
                        mTypeRede.setText("Pessoas");
                        showSlidePanel(false);
                        break;
                    case 2:
                        type = 2;
                        mTypeRede.setText("Redes");
                        showSlidePanel(false);
                        break;
                    case 3:
                        type = 1;
                        mTypeRede.setText("Grupos");
                        showSlidePanel(false);
                        break;
                    default:
                        break;
                }
                presenter.clearTimeLine();
                presenter.setType(type);
                scrollToTop();
                presenter.doRefresh();
                menuDialog.dismiss();
            }
        });

        dialogBuilder.setView(view);


        menuDialog = dialogBuilder.create();

        menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        menuDialog.setCancelable(true);
        menuDialog.show();

        WindowManager.LayoutParams lp = menuDialog.getWindow().getAttributes();
        lp.dimAmount = 1f;
        menuDialog.getWindow().setAttributes(lp);
    }

    /**
     * Starts PublishActivity with the given int stored under the "type" extra.
     */
    public void onFabTapped(int type) {
        Intent mIntent = new Intent(getActivity(), PublishActivity.class).putExtra("type", type);
        startActivity(mIntent);
    }

    /**
     * Bound by ButterKnife to the back button layout. It returns to the unfiltered feed with the
     * activity's tabs and toolbar shown, following the same steps as picking Todas in the filter
     * menu.
     */
    @OnClick(R.id.slideDownButtonLayout)
    public void onBackTapped() {
        this.type = 0;
        mTypeRede.setText("Todas");
        showSlidePanel(true);
        presenter.clearTimeLine();
        presenter.setType(this.type);
        scrollToTop();
        presenter.doRefresh();
        showSlidePanel(true);
    }

    /**
     * Returns the root stored in onCreateView.
     */
    @Nullable
    @Override
    public View getView() {
        return this.mView;
    }

    /**
     * Animates the outer scroll view, which holds the list, back to its top.
     */
    public void scrollToTop() {
        mSroll.smoothScrollTo(0, 0);
    }
}
