/*
 * Shows a network's permission settings as seven radio groups and sends the chosen values to an
 * injected presenter. Each group's listener turns the checked button id into a boolean or an int
 * code kept in a field. updateFields does the reverse, mapping a Permissions object onto checked
 * buttons. Listeners are installed before presenter.initializeView(network), so the checks made by
 * updateFields flow through them into the fields. Saving builds a Permissions from those fields,
 * together with the network id. Dismissing the success alert hands an equal Permissions to the
 * Delegate.
 */
package rede.social.views.fragments.network;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.Permissions;
import rede.social.model.inbound.base.User;
import rede.social.views.interfaces.network.NetworkActivityPermissionsFragmentViewInterface;
import rede.social.views.presenters.network.NetworkActivityPermissionsFragmentPresenter;

public class NetworkActivityPermissionsFragment extends Fragment implements NetworkActivityPermissionsFragmentViewInterface {

    @BindView(R.id.membership_settings_group) RadioGroup mMembershipGroup;
    @BindView(R.id.visibility_settings_group) RadioGroup mVisibilityGroup;
    @BindView(R.id.create_page_group) RadioGroup mCreatePageGroup;
    @BindView(R.id.user_post_group) RadioGroup mUserPostGroup;
    @BindView(R.id.store_group) RadioGroup mStoreGroup;
    @BindView(R.id.chat_group) RadioGroup mChatGroup;
    @BindView(R.id.adverts_group) RadioGroup mAdvertsGroup;
    /**
     * Current selections, set only by the listeners below. They keep their defaults (false and 0)
     * until a listener fires for their group.
     */
    private boolean membership;
    private boolean chat;
    /**
     * 0 means deactivated and 1 activated. updateFields maps any non-zero value to activated.
     */
    private int advertisement;
    /**
     * 0 means blocked, 1 free_page and 2 under_approval. The numbering differs from the order in
     * which the listener lists the buttons.
     */
    private int createPage;
    private int userPosts;
    private int store;
    /**
     * 0 means everyone, 1 logged_users and 2 members_only.
     */
    private int privacy;

    @Inject
    NetworkActivityPermissionsFragmentPresenter presenter;

    private ProgressDialog dialog;
    private User network;
    private Delegate delegate;

    public NetworkActivityPermissionsFragment(User network, Delegate delegate) {
        this.network = network;
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_network_permissions, container, false);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);
        presenter.bindView(this);
        setHasOptionsMenu(false);
        
        // The order matters: a RadioGroup.check that changes the selection fires these listeners,
        // which seeds the fields from the loaded permissions. If the two calls were swapped, the
        // fields would keep their defaults and a save would send those instead.
        initializeRadioGroups();
        presenter.initializeView(network);
        return v;
    }

    private void initializeRadioGroups() {
        mMembershipGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that matches no case leaves membership unchanged. The same holds for each
                // of the groups below.
                switch (checkedId) {
                    case R.id.free:
                        membership = false;
                        break;
                    case R.id.approval:
                        membership = true;
                        break;
                }
            }
        });

        mVisibilityGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.everyone:
                        privacy = 0;
                        break;
                    case R.id.logged_users:
                        privacy = 1;
                        break;
                    case R.id.members_only:
                        privacy = 2;
                        break;
                }
            }
        });

        mCreatePageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // The codes here are not in button order: free_page gives 1, under_approval
                    // gives 2 and blocked gives 0.
                    case R.id.free_page:
                        createPage = 1;
                        break;
                    case R.id.under_approval:
                        createPage = 2;
                        break;
                    case R.id.blocked:
                        createPage = 0;
                        break;
                }
            }
        });

        mUserPostGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.free_user:
                        userPosts = 1;
                        break;
                    case R.id.blocked_user:
                        userPosts = 0;
                        break;
                }
            }
        });

        mStoreGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.deactivated:
                        store = 0;
                        break;
                    case R.id.network_only:
                        store = 1;
                        break;
                    case R.id.user_products:
                        store = 2;
                        break;
                }
            }
        });

        mChatGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.deactivated_chat:
                        chat = false;
                        break;
                    case R.id.activated_chat:
                        chat = true;
                        break;
                }
            }
        });

        mAdvertsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.deactivated_adverts:
                        advertisement = 0;
                        break;
                    case R.id.activated_adverts:
                        advertisement = 1;
                        break;
                }
            }
        });

    }

    @Override
    public void updateFields(Permissions permissions) {
        // Booleans and zero-versus-non-zero tests choose the button. For example, an advertisement
        // value of 3 checks activated_adverts, and its listener then stores 1, so a later save
        // sends 1 rather than 3.
        mMembershipGroup.check(permissions.isGatedMembership() ? R.id.approval : R.id.free);
        mChatGroup.check(permissions.isChat() ? R.id.activated_chat : R.id.deactivated_chat);
        mAdvertsGroup.check(permissions.getAdvertisement() == 0 ? R.id.deactivated_adverts : R.id.activated_adverts);
        mUserPostGroup.check(permissions.getPost() == 0 ? R.id.blocked_user : R.id.free_user);

        // A privacy value outside 0 to 2 matches no case. The group then keeps its previous
        // selection and the privacy field keeps its previous value. The same applies to createPage
        // and storeType below.
        switch (permissions.getPrivacy()) {
            case 0:
                mVisibilityGroup.check(R.id.everyone);
                break;
            case 1:
                mVisibilityGroup.check(R.id.logged_users);
                break;
            case 2:
                mVisibilityGroup.check(R.id.members_only);
                break;
        }

        switch (permissions.getCreatePage()) {
            case 0:
                mCreatePageGroup.check(R.id.blocked);
                break;
            case 1:
                mCreatePageGroup.check(R.id.free_page);
                break;
            case 2:
                mCreatePageGroup.check(R.id.under_approval);
                break;
        }

        switch (permissions.getStoreType()) {
            case 0:
                mStoreGroup.check(R.id.deactivated);
                break;
            case 1:
                mStoreGroup.check(R.id.network_only);
                break;
            case 2:
                mStoreGroup.check(R.id.user_products);
                break;
        }

    }

    @Override
    public void showLoadingBox(boolean show) {
        if (show) {
            dialog = new ProgressDialog(getActivity());
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        }
        else if(dialog != null && dialog.isShowing()){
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
                // The delegate gets a new Permissions built from the fields as they are now. It is
                // equal to the saved one if no selection changed in between.
                delegate.dismissPermissionsFragment(new Permissions(createPage, userPosts, store, chat, membership, advertisement, privacy));
            }
        });

        alertDialog.show();
    }


    /**
     * Implemented by the host, which receives the permissions after the user acknowledges a
     * successful save.
     */
    public interface Delegate {
        public void dismissPermissionsFragment(Permissions permissions);
    }

    @OnClick(R.id.save_config_button_layout)
    public void onSavePermissionsTapped() {
        // The constructor arguments follow the order createPage, userPosts, store, chat,
        // membership, advertisement, privacy, matching the call in showSuccessMessage.
        presenter.saveNewConfig(network.getId(), new Permissions(createPage, userPosts, store, chat, membership, advertisement, privacy));
    }

}
