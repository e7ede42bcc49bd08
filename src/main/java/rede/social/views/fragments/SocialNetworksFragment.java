/*
 * Lists networks, each held as a User, in a ListView and opens NetworkActivity for the tapped one.
 * A loading dialog goes up in onCreate and stays until setupList fills the list and dismisses it.
 * onCreateView injects the presenter, binds the views, registers this fragment and then calls
 * presenter.initializeView.
 */
package rede.social.views.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.NetworkActivity;
import rede.social.views.components.adapters.SocialNetworkFragmentAdapter;
import rede.social.views.interfaces.SocialNetworkViewInterface;
import rede.social.views.presenters.SocialNetworkFragmentPresenter;

public class SocialNetworksFragment extends Fragment implements SocialNetworkViewInterface{

    ProgressDialog dialog;

    @BindView(R.id.listRedes)
    ListView list;

    @Inject
    SocialNetworkFragmentPresenter presenter;

    /**
     * The arguments are an empty Bundle; nothing is passed in.
     */
    public static SocialNetworksFragment newInstance() {
        SocialNetworksFragment fragment = new SocialNetworksFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SocialNetworksFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown here, before any view exists. setupList is the only shown call that
        // closes it.
        Log.e("App", "SocialNetworksFragment:onCreate - Start");

        // Loading dialog
        showLoadingDialog(true);
        Log.e("App", "SocialNetworksFragment:onCreate - End");
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // true builds a new dialog on each call and overwrites the field, so two shows in a row
        // leave the first dialog with no reference. false dismisses only the latest dialog and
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
        // A new adapter is built on every call and replaces any earlier one on the ListView.
        SocialNetworkFragmentAdapter mAdapter = new SocialNetworkFragmentAdapter(getActivity(), networklist);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The listener reads from the same networklist the adapter was built from, so a
                // position maps straight to its User. That User goes to NetworkActivity under the
                // "network" extra.
                User s = networklist.get(position);
                startActivity(new Intent(getActivity(), NetworkActivity.class).putExtra("network", s));
            }
        });
        showLoadingDialog(false);
    }

    @Override
    public void forwardToSocialNetwork(User network) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("App", "SocialNetworksFragment:onCreateView - Start");
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_redes, container, false);
        ((CustomApplication)getActivity().getApplication()).getActivityComponent().inject(this);
        // Injection on the line above must come before presenter.bindView, and binding must fill
        // list before the presenter can reach setupList.
        ButterKnife.bind(this, v);
        presenter.bindView(this);
        // initializeView runs after bindView, so the presenter already holds this view when it
        // calls back.
        presenter.initializeView();

        Log.e("App", "SocialNetworksFragment:onCreateView - End");
        return v;
    }

    @Override
    public void showSlidePanel(boolean show) {

    }

    @Override
    public void updateSlidePanelResults(List<User> object) {

    }
}
