/*
 * Lists User entries in a vertical RecyclerView through SocialNetworkSuggestionFragmentAdapter,
 * and shows a no-data text when the list is empty. The list and a click delegate come through the
 * constructor. This fragment holds no injected presenter, though onCreateView still asks the
 * application's activity component to inject it before binding the views.
 */
package rede.social.views.fragments.generic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.User;
import rede.social.views.components.adapters.SocialNetworkSuggestionFragmentAdapter;
import rede.social.views.interfaces.network.NetworkActivityMembersFragmentViewInterface;

public class NetworksFragment extends Fragment implements NetworkActivityMembersFragmentViewInterface {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.nodata)
    TextView noData;

    List<User> networks;
    SocialNetworkSuggestionFragmentAdapter.Delegate delegate;

    /**
     * Starts with an empty list and no delegate.
     */
    public NetworksFragment(){
        this.networks = new ArrayList<>();
    }

    public NetworksFragment(List<User> networks, SocialNetworkSuggestionFragmentAdapter.Delegate networkActivityPresenter){
        this.networks = networks;
        this.delegate = networkActivityPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_page_suggestion,container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        // networks must be non-null; the two-argument constructor does not check it.
        if(networks.size() > 0){
            setupList();
        } else {
            mList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        setHasOptionsMenu(false);
        // setupList runs here whichever branch was taken above. It does not change visibility, so
        // an empty list keeps its no-data text while an adapter with no rows is attached to the
        // hidden list.
        setupList();
        return v;
    }

    /**
     * Sets up a vertical linear layout with nested scrolling turned off; the adapter gets the
     * constructor's delegate.
     */
    public void setupList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        SocialNetworkSuggestionFragmentAdapter mAdapter = new SocialNetworkSuggestionFragmentAdapter(getActivity(), networks, delegate);
        mList.setAdapter(mAdapter);
        mList.setNestedScrollingEnabled(false);
    }


}
