/*
 * Shows search results in a vertical RecyclerView whose adapter starts empty and is given the
 * injected presenter. The presenter drives navigation and a blocking loading dialog through the
 * SearchFragmentViewInterface callbacks. onCreateView must run before any callback: it injects the
 * presenter, binds the list and registers this fragment with the presenter.
 */
package rede.social.views.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.SearchResult;
import rede.social.views.components.adapters.SearchAdapter;
import rede.social.views.interfaces.SearchFragmentViewInterface;
import rede.social.views.presenters.SearchFragmentPresenter;

public class SearchFragment extends Fragment implements SearchFragmentViewInterface {

    @BindView(R.id.search_List)
    RecyclerView listResult;
    /**
     * Set only by the one-argument constructor, which newInstance uses. A fragment built with the
     * no-argument constructor, as the system does when it recreates fragments, leaves it null.
     */
    String q;
    // Declaring Layout Manager as a linear layout manager
    public LinearLayoutManager layoutManager;
    SearchAdapter mAdapter;
    ProgressDialog dialog;
    Dialog menuDialog;

    @Inject
    SearchFragmentPresenter presenter;

    public SearchFragment() {
    }

    public SearchFragment(String q) {
        this.q = q;
    }

    public static SearchFragment newInstance(String q) {
        SearchFragment myFragment = new SearchFragment(q);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // view itself.
        final View mView = inflater.inflate(R.layout.fragment_conversations, container, false);
        ((CustomApplication)getActivity().getApplication()).getActivityComponent().inject(this);
        // Injection on the line above has to come before presenter.bindView, and ButterKnife.bind
        // has to fill listResult before the list setup below uses it.
        ButterKnife.bind(this, mView);
        presenter.bindView(this);

        // Setup list
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listResult.setLayoutManager(layoutManager);
        listResult.setNestedScrollingEnabled(false);
        // The adapter gets an empty list to start from and the presenter, so rows can report back
        // to it.
        mAdapter = new SearchAdapter(getActivity(), new ArrayList<SearchResult>(), presenter);
        listResult.setAdapter(mAdapter);

        return mView;
    }

    @Override
    public void forwardToView(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // true builds and shows a fresh dialog each time and replaces the field. false dismisses
        // whichever dialog was made last, so every hide needs an earlier show.
        if (show)
        {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Carregando...");
            // Not cancelable, so the back key cannot close it; only showLoadingDialog(false) does.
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
    public void openItem(SearchResult item) {

    }
}
