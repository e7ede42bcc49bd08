/*
 * Shows media items as a two-column grid of cards, or a no-data text when the list is empty. The
 * items and a delegate come through the constructor. onCreateView asks the application's activity
 * component to inject it, binds the views, and then chooses between the grid and the placeholder.
 * No presenter is held here; the delegate goes straight to the adapter.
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

import java.util.ArrayList;
import java.util.List;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.views.components.adapters.network.PicturesFragmentCardViewAdapter;
import rede.social.views.interfaces.network.NetworkActivityPicturesFragmentViewInterface;

public class PicturesFragment extends Fragment implements NetworkActivityPicturesFragmentViewInterface {

    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.nodata)
    TextView noData;

    List<GetMediaResponseItem> pictures;
    PicturesFragmentCardViewAdapter.Delegate delegate;

    /**
     * Starts with an empty list and a null delegate.
     */
    public PicturesFragment(){
        this.pictures = new ArrayList<>();
    }

    public PicturesFragment(List<GetMediaResponseItem> pictures, PicturesFragmentCardViewAdapter.Delegate presenter){
        this.pictures = pictures;
        this.delegate = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_page_suggestion,container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        // pictures must be non-null; the two-argument constructor does not check it.
        if(pictures.size() > 0){
            setupList();
        } else {
            mList.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        }
        setHasOptionsMenu(false);
        // setupList runs on both branches and does not touch visibility, so an empty list stays
        // hidden behind the no-data text.
        setupList();

        return v;
    }

    public void setupList(){
        // Two spans, vertical: 5 pictures fill rows of 2, 2 and 1.
        LinearLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(layoutManager);
        PicturesFragmentCardViewAdapter mAdapter = new PicturesFragmentCardViewAdapter(getActivity(), pictures, delegate);
        mList.setAdapter(mAdapter);
        mList.setNestedScrollingEnabled(false);
    }


}
