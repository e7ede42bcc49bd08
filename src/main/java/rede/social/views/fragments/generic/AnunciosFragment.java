/*
 * Lists ad items in a vertical RecyclerView, or shows a no-data text when the list handed in is
 * empty. The list and a click delegate come through the constructor. onCreateView injects the
 * presenter from the application's activity component, binds the views, registers itself with the
 * presenter, and then either builds the adapter or hides the list in favour of the nodata view.
 * The adapter gets the constructor's delegate, not the injected presenter.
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
import rede.social.model.inbound.Anuncio;
import rede.social.views.components.adapters.network.NetworkActivityAnunciosFragmentRecycleViewAdapter;
import rede.social.views.interfaces.network.NetworkActivityAnunciosFragmentViewInterface;
import rede.social.views.presenters.network.NetworkActivityAnunciosFragmentPresenter;

public class AnunciosFragment extends Fragment implements NetworkActivityAnunciosFragmentViewInterface {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.nodata)
    TextView noData;

    @Inject
    NetworkActivityAnunciosFragmentPresenter presenter;

    List<Anuncio> dataset;
    NetworkActivityAnunciosFragmentRecycleViewAdapter.Delegate delegate;

    /**
     * Starts with an empty list and no delegate, so onCreateView takes the no-data branch.
     */
    public AnunciosFragment(){
        this.dataset = new ArrayList<>();
    }

    public AnunciosFragment(List<Anuncio> dataset, NetworkActivityAnunciosFragmentRecycleViewAdapter.Delegate networkActivityPresenter){
        this.dataset = dataset;
        this.delegate = networkActivityPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_anuncios,container, false);

        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        // presenter is only filled by the inject call above, so injection must come before this
        // call.
        presenter.bindView(this);
        setHasOptionsMenu(false);
        // dataset must be non-null here; the two-argument constructor stores whatever it is given
        // without checking.
        if(dataset.size() > 0){
            setupList();
        } else {
            mList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }

        return v;
    }

    /**
     * Sets up a vertical linear layout and turns off nested scrolling, so the list moves with its
     * enclosing scroll container rather than scrolling by itself.
     */
    public void setupList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        mList.setLayoutManager(layoutManager);
        NetworkActivityAnunciosFragmentRecycleViewAdapter mAdapter = new NetworkActivityAnunciosFragmentRecycleViewAdapter(getActivity(), dataset, delegate);
        mList.setAdapter(mAdapter);
        mList.setNestedScrollingEnabled(false);
    }


}
