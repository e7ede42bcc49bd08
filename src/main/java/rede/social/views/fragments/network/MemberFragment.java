/*
 * Shows a list of users in a three-column grid, or a no-data text when the list is empty. Members
 * and a card delegate come through the constructor. The no-argument constructor starts with an
 * empty list. onCreateView injects the presenter, binds the views and registers itself with the
 * presenter. It then picks the list or the no-data state before setupList builds the adapter.
 */
package rede.social.views.fragments.network;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.User;
import rede.social.views.components.adapters.network.NetworkActivityMembersFragmentCardViewAdapter;
import rede.social.views.interfaces.network.NetworkActivityMembersFragmentViewInterface;
import rede.social.views.presenters.network.NetworkActivityMembersFragmentPresenter;

public class MemberFragment extends Fragment implements NetworkActivityMembersFragmentViewInterface {

    /**
     * Passed to the adapter for card actions. It is null with the no-argument constructor.
     */
    NetworkActivityMembersFragmentCardViewAdapter.Delegate delegate;
    @Inject
    NetworkActivityMembersFragmentPresenter presenter;

    /**
     * Non-null after the no-argument constructor. The other constructor stores whatever it gets,
     * and onCreateView calls size on it.
     */
    List<User> members;


    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.nodata)
    TextView noData;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_page_suggestion, container, false);

        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        presenter.bindView(this);



        // With zero members the grid is hidden and noData is shown.
        if(members.size() > 0)
        {
            setupList();
        }
        else
        {
            mList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

        setHasOptionsMenu(false);
        setupList();
        return v;
    }

    public MemberFragment(){
        this.members = new ArrayList<>();
    }

    /**
     * Members and delegate arrive through this constructor.
     */
    public MemberFragment(List<User> members, NetworkActivityMembersFragmentCardViewAdapter.Delegate networkActivityPresenter) {
        this.members = members;

        this.delegate = networkActivityPresenter;
    }


    public void setupList() {

        RecyclerView.LayoutManager layoutManager;
        // Three columns. The cast is valid because GridLayoutManager extends LinearLayoutManager.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        // The adapter gets the members list and the delegate. The presenter is not passed here.
        NetworkActivityMembersFragmentCardViewAdapter mAdapter = new NetworkActivityMembersFragmentCardViewAdapter(getActivity(), members, delegate);
        mList.setAdapter(mAdapter);
        // Keeps the grid out of nested scrolling with an enclosing scrolling parent.
        mList.setNestedScrollingEnabled(false);


    }
}
