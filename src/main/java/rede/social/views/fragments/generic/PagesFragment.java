/*
 * Shows a vertical list of User entries through the pages adapter, or a no-data text when the list
 * is empty. onCreateView injects the presenter from the application's activity component, binds
 * the views, registers with the presenter, and chooses between the list and the placeholder. The
 * adapter gets the constructor's delegate, not the presenter.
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

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.User;
import rede.social.views.components.adapters.network.NetworkActivityPagesFragmentRecycleViewAdapter;
import rede.social.views.interfaces.network.NetworkActivityPagesFragmentViewInterface;
import rede.social.views.presenters.network.NetworkActivityPagesFragmentPresenter;

public class PagesFragment extends Fragment implements NetworkActivityPagesFragmentViewInterface{

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.nodata)
    TextView noData;

    @Inject
    NetworkActivityPagesFragmentPresenter presenter;

    List<User> dataset;
    NetworkActivityPagesFragmentRecycleViewAdapter.Delegate delegate;

    /**
     * Starts with an empty list and a null delegate, so only the no-data branch can be taken.
     */
    public PagesFragment(){
        dataset = new ArrayList<>();
    }

    public PagesFragment(List<User> object, NetworkActivityPagesFragmentRecycleViewAdapter.Delegate networkActivityPresenter){
       dataset = object;
        delegate = networkActivityPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_page_suggestion,container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        // presenter is only filled by the inject call above, which therefore has to run first.
        presenter.bindView(this);
        // dataset must be non-null; the two-argument constructor stores it unchecked.
        if(dataset.size() > 0){
            setupList();
        } else {
            mList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        setHasOptionsMenu(false);
        // Runs on both branches; visibility set above stays as it is, so an empty list keeps the
        // no-data text.
        setupList();

        return v;
    }

    /**
     * Sets up a vertical linear layout, with nested scrolling off so the list moves with its
     * enclosing scroll container.
     */
    public void setupList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        mList.setLayoutManager(layoutManager);
        NetworkActivityPagesFragmentRecycleViewAdapter mAdapter = new NetworkActivityPagesFragmentRecycleViewAdapter(getActivity(), dataset, delegate);
        mList.setAdapter(mAdapter);
        mList.setNestedScrollingEnabled(false);
    }


}
