/*
 * Shows suggested networks in one RecyclerView and a second result list inside a sliding-up panel.
 * Buttons and an options menu ask the presenter for my networks or premium networks. onCreate
 * raises a loading dialog that setupList later dismisses. onCreateView injects the presenter,
 * binds views and click handlers, registers this fragment, calls presenter.initializeView and
 * locks the panel against dragging. Expanding the panel through showSlidePanel hides the host
 * activity's action bar, tabs and toolbar and freezes its pager; collapsing it restores them.
 */
package rede.social.views.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.CreateNewSocialNetworkActivity;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.components.adapters.OptionsMenuArrayAdapter;
import rede.social.views.components.adapters.SocialNetworkSuggestionFragmentAdapter;
import rede.social.views.components.widget.DisableableViewPager;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.SocialNetworkViewInterface;
import rede.social.views.presenters.SocialNetworkFragmentPresenter;

public class SocialNetworksSuggestionFragment extends Fragment implements SocialNetworkViewInterface{

    ProgressDialog dialog;

    /**
     * Set by showNetworkOptionsMenu and dismissed by its item clicks. It stays null until that
     * menu has been opened once.
     */
    Dialog menuDialog;

    @BindView(R.id.listRedes)
    RecyclerView list;

    @BindView(R.id.listSlideRedes)
    RecyclerView listSlide;

    @BindView(R.id.button1)
    LinearLayout mMyNetworksButton;

    @BindView(R.id.button2)
    LinearLayout mPremiumNetworksButton;

    @BindView(R.id.slideDownButtonLayout)
    LinearLayout mSlideDownButton;

    /**
     * Touch is turned off in onCreateView, so the panel changes state only through showSlidePanel.
     */
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout mSlidingLayout;

    /**
     * Shows the name of the chosen network group. The options menu rewrites it.
     */
    @BindView(R.id.network_menu_label)
    OpenSansTextView network_menu_label;

    @BindView(R.id.netstedscrollmainlayout)
    NestedScrollView nestedScrollView;

    @Inject
    SocialNetworkFragmentPresenter presenter;

    public static SocialNetworksSuggestionFragment newInstance() {
        SocialNetworksSuggestionFragment fragment = new SocialNetworksSuggestionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SocialNetworksSuggestionFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog shown next stays up until setupList dismisses it.
        Log.e("App", "SocialNetworksSuggestionFragment:onCreate - Start");

        // Loading dialog
        showLoadingDialog(true);
        Log.e("App", "SocialNetworksSuggestionFragment:onCreate - End");
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // true replaces the field with a new dialog each time. false dismisses the latest one and
        // needs an earlier show.
        if (show)
        {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        }
        else
        {
            dialog.dismiss();
        }
    }

    @Override
    public void setupList(final List<User> networklist) {
        // Each call builds a new layout manager and a new adapter. The adapter gets the presenter
        // so rows can call back into it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        SocialNetworkSuggestionFragmentAdapter mAdapter = new SocialNetworkSuggestionFragmentAdapter(getActivity(), networklist, presenter);
        list.setAdapter(mAdapter);
        list.setNestedScrollingEnabled(false);

        showLoadingDialog(false);
    }

    @Override
    public void forwardToSocialNetwork(User network) {
        // Passes the chosen User to NetworkActivity under the "network" extra, the same key
        // SocialNetworksFragment uses.
        startActivity(new Intent(getActivity(), NetworkActivity.class).putExtra("network", network));
    }

    @Override
    public void showSlidePanel(boolean show) {
        // These views belong to the host activity, not to this fragment. The host must be an
        // AppCompatActivity whose layout holds tabsLayout, id_toolbar_container and tab_viewpager,
        // or the casts and calls below fail.
        TabLayout tabLayout = (TabLayout)getActivity().findViewById(R.id.tabsLayout);
        AppBarLayout toolbar = (AppBarLayout)getActivity().findViewById(R.id.id_toolbar_container);
        DisableableViewPager viewPager = (DisableableViewPager) getActivity().findViewById(R.id.tab_viewpager);
        // Expanding hides all the chrome and stops pager swipes, so a swipe inside the panel
        // cannot change tab. Collapsing undoes each step in the same order.
        if (show) {
            ((AppCompatActivity)getActivity()).getSupportActionBar().hide();
            tabLayout.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            viewPager.setPagingEnabled(false);
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
        else {
            ((AppCompatActivity)getActivity()).getSupportActionBar().show();
            tabLayout.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
            viewPager.setPagingEnabled(true);
            mSlidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    /**
     * Only EXPANDED counts; collapsed or any other panel state returns false.
     */
    public boolean isPanelExpanded() {
        return mSlidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
    }

    @Override
    public void updateSlidePanelResults(List<User> object) {

        // Fills the panel list the same way setupList fills the main one, with its own manager and
        // adapter. The loading dialog is not touched here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listSlide.setLayoutManager(layoutManager);
        SocialNetworkSuggestionFragmentAdapter mAdapter = new SocialNetworkSuggestionFragmentAdapter(getActivity(), object, presenter);
        listSlide.setNestedScrollingEnabled(false);
        listSlide.setAdapter(mAdapter);
    }

    @OnClick(R.id.create_new_social_network_button)
    public void onCreateNewSocialMediaTapped() {
        startActivity(new Intent(getActivity(), CreateNewSocialNetworkActivity.class));
    }

    @OnClick(R.id.button1)
    public void onMyNetworksTapped() {
        presenter.showMyNetworks();
    }

    @OnClick(R.id.button2)
    public void onPremiumNetworksTapped() {
        presenter.showPremiumNetworks();
    }

    @OnClick(R.id.slideDownButtonLayout)
    public void onSlideDownButtonTapped() {
        Log.e("App", "SocialNetworksSuggestionFragment:onSlideDownButtonTapped");
        // Collapses the panel and brings back the host's action bar, tabs, toolbar and paging.
        showSlidePanel(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("App", "SocialNetworksSuggestionFragment:onCreateView - Start");
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_network, container, false);
        ((CustomApplication)getActivity().getApplication()).getActivityComponent().inject(this);
        // The presenter must be injected on the line above before bindView, and ButterKnife must
        // bind mSlidingLayout before touch is disabled below.
        ButterKnife.bind(this, v);
        presenter.bindView(this);
        presenter.initializeView();

        // With touch off, the user cannot drag the panel open or shut.
        mSlidingLayout.setTouchEnabled(false);

        Log.e("App", "SocialNetworksSuggestionFragment:onCreateView - End");
        return v;
    }

    public void showNetworkOptionsMenu() {
        // Inflated with a null parent because the view is handed to the dialog builder, which
        // places it.
        View view = getActivity().getLayoutInflater().inflate(R.layout.post_options_alertdialog, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        // Menu rows map to switch cases by position. Position 0 shows my networks, position 1
        // opens a web page and position 2 switches to premium networks. names holds one entry, so
        // only row 0 is listed.
        String[] names = {"Minhas Redes"};
        ListView lv = (ListView) view.findViewById(R.id.listOptions);
        OptionsMenuArrayAdapter adapter = new OptionsMenuArrayAdapter(getActivity(), R.layout.timelinepostoptionsmenucell, Arrays.asList(names));
        lv.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View clickedView, int position, long id) {
                switch (position) {
                    case 0: {
                        // Each case closes the menu first. menuDialog is assigned before show
                        // below, so it is already set by the time a row can be tapped.
                        menuDialog.dismiss();
                        network_menu_label.setText("Minhas Redes");
                        presenter.showMyNetworks();
                        break;
                    }
                    case 1: {
                        menuDialog.dismiss();
                        // Opens the page in whatever app handles ACTION_VIEW for the URI.
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://app-host.example/Reservar"));
                        startActivity(intent);
                        break;
                    }

                    case 2: {
                        menuDialog.dismiss();
                        network_menu_label.setText("Redes Premium");
                        presenter.showPremiumNetworks();
                        break;
                    }

                }
            }
        });
        dialogBuilder.setView(view);
        menuDialog = dialogBuilder.create();
        // The window exists once create has run, so it can be made transparent before show.
        menuDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menuDialog.setCancelable(true);
        menuDialog.show();
        // The dim is set after show. On the 0 to 1 scale, 0.85 darkens the screen behind the
        // dialog heavily.
        WindowManager.LayoutParams lp = menuDialog.getWindow().getAttributes();
        lp.dimAmount=0.85f;
        menuDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
