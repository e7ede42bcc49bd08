/*
 * Shows the results of a network-name search in a list and switches between a progress spinner and
 * that list. When a result is tapped, it passes the tapped item back to a delegate. The delegate
 * receives this fragment as its view in onCreateView. After that, the delegate drives the fragment
 * through showSpinner and updateSearchResults. A tap sends the tapped item and the adapter's title
 * back through searchClickAction.
 */
package rede.social.views.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.ItemClickSupport;
import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.views.components.adapters.CreateNewSocialNetworkSearchResultFragmentAdapter;
import rede.social.views.interfaces.CreateNewSocialNetworkSearchFragmentViewInterface;

public class CreateNewSocialNetworkSearchFragment extends Fragment implements CreateNewSocialNetworkSearchFragmentViewInterface{

    View mView;
    @BindView(R.id.suggestionsList) RecyclerView list;
    @BindView(R.id.progressBar1) ProgressBar spinner;
    CreateNewSocialNetworkSearchResultFragmentAdapter mAdapter;

    public LinearLayoutManager layoutManager;
    /**
     * Callbacks the host supplies: bindSearchView receives this fragment once its views are bound,
     * and searchClickAction receives a tapped result together with the title the results were
     * built with.
     */
    public interface DelegateNewSocialNetworkSearchPage{
        void searchClickAction(GetVerifyNewNetworkNameResponse network, String name);
        void bindSearchView(CreateNewSocialNetworkSearchFragmentViewInterface view);
    }
    DelegateNewSocialNetworkSearchPage delegate;
    public CreateNewSocialNetworkSearchFragment() {
    }
    /**
     * The delegate is kept only in a field, not in the arguments Bundle, so a fragment the system
     * recreates through the no-argument constructor has no delegate.
     */
    @SuppressLint("ValidFragment")
    public CreateNewSocialNetworkSearchFragment(DelegateNewSocialNetworkSearchPage delegate) {
       this.delegate = delegate;
    }

    public static CreateNewSocialNetworkSearchFragment newInstance() {
        CreateNewSocialNetworkSearchFragment fragment = new CreateNewSocialNetworkSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_create_new_network_search, container, false);
        ((CustomApplication)getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, mView);
        // Runs after ButterKnife.bind, so the list and spinner fields are set before the delegate
        // can call back into showSpinner or updateSearchResults.
        delegate.bindSearchView(this);
        return mView;
    }

    @Override
    public void updateSearchResults(GetVerifyNewNetworkNameResponse object, final String title) {
        Log.e("App","CreateNewSocialNetworkSearchFragment updateSearchResults");

        // Each call builds a fresh layout manager and adapter from the given response and title,
        // replacing whatever the list showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list.setLayoutManager(layoutManager);
        list.setLayoutManager(layoutManager);
        mAdapter = new CreateNewSocialNetworkSearchResultFragmentAdapter(object, title, getActivity());
        list.setAdapter(mAdapter);
        // The handler reads the item and title from mAdapter at tap time, so a tap uses the
        // adapter set by the most recent call.
        ItemClickSupport.addTo(list).setOnItemClickListener((recyclerView, position, v) -> {
            GetVerifyNewNetworkNameResponse network = mAdapter.getDataset(position);
            String title1 = mAdapter.getTitle();
            Log.e("App","CreateNewSocialNetworkSearchFragment updateSearchResults");
            delegate.searchClickAction(network, title1);
        });
    }

    @Override
    public void showSpinner(boolean show) {
        Log.e("App","CreateNewSocialNetworkSearchFragment showSpinner show: "+show);
        // true hides the list and shows an indeterminate spinner, and false reverses this, so
        // exactly one of the two is visible after each call.
        if(show) {
            list.setVisibility(View.GONE);
            spinner.setIndeterminate(true);
            spinner.setVisibility(View.VISIBLE);
        } else {
            spinner.setIndeterminate(false);
            spinner.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
        }
    }
}
