/*
 * Shows link items as a three-column grid of cards, or a no-data text when no links were passed
 * in. The links and an adapter delegate come through the constructor. onCreateView injects the
 * presenter, binds the views, registers itself with the presenter, and then chooses between the
 * grid and the placeholder.
 */
package rede.social.views.fragments.generic;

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

import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.GetLinkResponse;
import rede.social.views.components.adapters.network.NetworkActivityLinksFragmentCardViewAdapter;
import rede.social.views.interfaces.network.NetworkActivityLinksFragmentViewInterface;
import rede.social.views.presenters.network.NetworkActivityLinksFragmentPresenter;

public class LinksFragment extends Fragment implements NetworkActivityLinksFragmentViewInterface {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.nodata)
    TextView noData;

    @Inject
    NetworkActivityLinksFragmentPresenter presenter;

    List<GetLinkResponse> links;
    NetworkActivityLinksFragmentCardViewAdapter.Delegate delegate;

    /**
     * Leaves both links and delegate null, so only the no-data text can be shown.
     */
    public LinksFragment(){
    }

    /**
     * links may be null when the system recreates the fragment; onCreateView then shows the nodata text.
     */
    public LinksFragment(List<GetLinkResponse> links, NetworkActivityLinksFragmentCardViewAdapter.Delegate networkActivityPresenter){
        this.links = links;
        this.delegate = networkActivityPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_page_suggestion,container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        // presenter is only set by the inject call above, so that call must come first.
        presenter.bindView(this);
        setHasOptionsMenu(false);
        if(links != null && links.size() > 0){
            setupList();
        } else {
            mList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

        return v;
    }

    public void setupList(){
        // GridLayoutManager extends LinearLayoutManager, so it fits this variable; with 3 spans,
        // vertical, 7 links fill rows of 3, 3 and 1.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        // The delegate is passed straight to the adapter and is null after the no-argument
        // constructor.
        NetworkActivityLinksFragmentCardViewAdapter mAdapter = new NetworkActivityLinksFragmentCardViewAdapter(getActivity(), links, delegate);
        mList.setAdapter(mAdapter);
        mList.setNestedScrollingEnabled(false);
    }


}
