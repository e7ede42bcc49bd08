/*
 * Shows an edit form for a network's profile (name, email, description, two phones, metadata) and
 * hands the edited record to an injected presenter for saving. The constructor snapshots the
 * incoming values. onCreateView injects, binds the views and the presenter, then fills the form. A
 * tap on save copies the form into the held User and passes it to presenter.doSaveAction. The
 * view-interface methods then show progress, swap the held record, or show a success or failure
 * alert. Dismissing either alert hands the record to the Delegate; after a failure, the snapshot
 * is restored into the record first.
 */
package rede.social.views.fragments.network;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.User;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.network.NetworkActivityConfigFragmentViewInterface;
import rede.social.views.presenters.network.NetworkActivityConfigFragmentPresenter;

public class NetworkActivityConfigFragment extends Fragment implements NetworkActivityConfigFragmentViewInterface {

    @BindView(R.id.change_network_config_header_textview) OpenSansTextView mNetworkConfigHeader;
    @BindView(R.id.name_editText) OpenSansEditText mNameEditText;
    @BindView(R.id.main_email_editText) OpenSansEditText mMainEmailEditText;
    @BindView(R.id.description_editText) OpenSansEditText mDescriptionEditText;
    @BindView(R.id.main_phone_editText) OpenSansEditText mMainPhoneEditText;
    @BindView(R.id.secondary_phone_editText) OpenSansEditText mSecondaryPhoneEditText;
    @BindView(R.id.analytics_editText) OpenSansEditText mAnalyticsEditText;
    @BindView(R.id.status_switch) Switch mStatusSwitch;
    @BindView(R.id.status_layout) LinearLayout mStatusLayout;
    @BindView(R.id.save_config_button_layout) LinearLayout mSaveConfigButtonLayout;
    /**
     * onSaveButtonTapped branches on this flag: true saves at once, false asks for confirmation
     * first. It starts true.
     */
    private boolean activated = true;

    ProgressDialog dialog;
    private User network;
    /**
     * Snapshot in fixed order: name, email, about, main phone, secondary phone, metadata.
     * restoreNetworkDetails reads it back by the same indices 0 to 5, so the two must stay in
     * step.
     */
    private String[] originalDetails;
    Delegate delegate;

    @Inject
    NetworkActivityConfigFragmentPresenter presenter;

    /**
     * The network must be non-null, because its getters are read here at once. The snapshot
     * therefore holds the values as they were when the fragment was built, before any edit.
     */
    public NetworkActivityConfigFragment(User network, Delegate delegate) {
        this.delegate = delegate;
        this.network = network;
        this.originalDetails = new String[] {network.getName(), network.getEmail(), network.getAbout(),
                network.getMainPhone(), network.getSecondaryPhone(), network.getMetadata()};
    }

    /**
     * Writes the snapshot back into the same User object, by field, undoing what
     * getUpdatedNetworkDetails wrote. It does not create a new object.
     */
    private void restoreNetworkDetails() {
        network.setName(originalDetails[0]);
        network.setEmail(originalDetails[1]);
        network.setAbout(originalDetails[2]);
        network.setMainPhone(originalDetails[3]);
        network.setSecondaryPhone(originalDetails[4]);
        network.setMetadata(originalDetails[5]);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_network_config, container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        presenter.bindView(this);
        setHasOptionsMenu(false);

        // The switch listener is installed before the fields are filled. The status row is then
        // hidden inside initializeSwitch.
        initializeSwitch();
        initializeFields();
        return v;
    }

    private void initializeFields() {
        // The header text is built from the network name as it stands at this moment, and it is
        // not refreshed after edits.
        mNetworkConfigHeader.setText("Editar Rede Social " + network.getName());
        mNameEditText.setText(network.getName(), TextView.BufferType.EDITABLE);
        mMainEmailEditText.setText(network.getEmail(), TextView.BufferType.EDITABLE);
        mDescriptionEditText.setText(network.getAbout(), TextView.BufferType.EDITABLE);
        mMainPhoneEditText.setText(network.getMainPhone(), TextView.BufferType.EDITABLE);
        mSecondaryPhoneEditText.setText(network.getSecondaryPhone(), TextView.BufferType.EDITABLE);
        mAnalyticsEditText.setText(network.getMetadata(), TextView.BufferType.EDITABLE);
    }

    /**
     * Writes the form values into the held network object itself, not a copy. The fragment's
     * network therefore carries the edits once a save starts, until a failed save restores them.
     */
    private User getUpdatedNetworkDetails() {
        User updatedNetwork = network;
        updatedNetwork.setName(mNameEditText.getText().toString());
        updatedNetwork.setEmail(mMainEmailEditText.getText().toString());
        updatedNetwork.setAbout(mDescriptionEditText.getText().toString());
        updatedNetwork.setMainPhone(mMainPhoneEditText.getText().toString());
        updatedNetwork.setSecondaryPhone(mSecondaryPhoneEditText.getText().toString());
        updatedNetwork.setMetadata(mAnalyticsEditText.getText().toString());

        return updatedNetwork;
    }

    private void initializeSwitch() {
        // Tints the save button's background drawable with an SRC_ATOP colour filter: green while
        // checked, bright red while unchecked. The switch label changes with it.
        mStatusSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mStatusSwitch.setText("Ativa            ");
                    mSaveConfigButtonLayout.getBackground().setColorFilter(getResources().getColor(R.color.colorGreenButton), PorterDuff.Mode.SRC_ATOP);
                }
                else {
                    mStatusSwitch.setText("Desativada ");
                    mSaveConfigButtonLayout.getBackground().setColorFilter(getResources().getColor(R.color.colorBrightRed), PorterDuff.Mode.SRC_ATOP);
                }
            }
        });

        // The status row is hidden, so the user cannot reach the switch on this screen.
        mStatusLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.save_config_button_layout)
    public void onSaveButtonTapped() {
        // With activated true, this goes straight to the presenter with the form values written
        // into the held network.
        if (!activated) {
            showConfirmationDialog();
        }
        else {
            presenter.doSaveAction(getUpdatedNetworkDetails());
        }
    }

    private void showConfirmationDialog() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only BUTTON_NEGATIVE is matched, and it dismisses the dialog.
                switch (which){
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Sua Rede Social está configurada como Desativada. Deseja prosseguir?").setPositiveButton("Sim", dialogClickListener)
                .setNegativeButton("Não", dialogClickListener).show();
    }

    /**
     * Implemented by the host, which receives the network once the user acknowledges the success
     * or failure alert.
     */
    public interface Delegate {
        public void dismissConfigFragment(User network);
    }

    @Override
    public void showLoadingDialog(boolean show) {
        if (show) {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        }
        else {
            dialog.dismiss();
        }
    }

    @Override
    public void showSuccessMessage() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Rede Social Atualizada com sucesso");
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Here the network carries the values written from the form, or the object passed
                // to updateNetwork if that was called.
                delegate.dismissConfigFragment(network);
            }
        });

        alertDialog.show();
    }

    @Override
    public void updateNetwork(User updatedNetworkDetails) {
        // This replaces the reference but leaves originalDetails alone. A later restore would
        // write the construction-time snapshot into this new object.
        network = updatedNetworkDetails;
    }

    @Override
    public void showFailureMessage() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("Problemas ao autualizar sua Rede Social, tente novamente mais tarde");
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The values getUpdatedNetworkDetails wrote in are put back before handing it over.
                restoreNetworkDetails();
                delegate.dismissConfigFragment(network);
            }
        });

        alertDialog.show();
    }
}
