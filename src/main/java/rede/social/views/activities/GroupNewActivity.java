/*
 * Runs a form that creates a group, or an event when tipo is positive, from a name, a description
 * and an optional picture. Tapping the avatar opens the system content chooser for images. The
 * chosen file's path is stored in avatar and shown in the circle view. save hands the fields to
 * the injected presenter. The presenter then drives the screen back through showLoadingDialogBox
 * and go, and go opens GroupActivity for the new id and closes this form.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.FilePath;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.interfaces.GroupNewActivityViewInterface;
import rede.social.views.presenters.GroupNewActivityPresenter;

public class GroupNewActivity extends BaseActivity implements GroupNewActivityViewInterface {
    /**
     * A new dialog is created on each loading start. The hide branch reads this field, so a call
     * with false must follow a call with true.
     */
    ProgressDialog dialog;
    /**
     * File path from FilePath.getPath. It stays null until an image is picked, and it is sent as
     * both the avatar and the cover.
     */
    String avatar;
    long networkId;
    /**
     * 0 means a group and any positive value means an event. It picks both the toolbar title and
     * which presenter overload save calls.
     */
    int tipo = 0;
    @Inject
    GroupNewActivityPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_avatar)
    CircleImageView img_avatar;
    @BindView(R.id.txtNome)
    OpenSansEditText txtNome;
    @BindView(R.id.txtDesc)
    OpenSansEditText txtDesc;

    private void setupActionBar() {

        // The toolbar comes from the ButterKnife binding, so this must run after ButterKnife.bind.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        if (tipo > 0) {
            getSupportActionBar().setTitle("Criar Evento");
        } else {
            getSupportActionBar().setTitle("Criar Grupo");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_new);
        ButterKnife.bind(this);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);

        getIntent();


        // Runs after injection, which fills presenter. The presenter can only call back once it
        // has this view.
        presenter.bindView(this);
        setupActionBar();

    }

    @OnClick(R.id.img_avatar)
    public void onImgAvatarTapped() {
        Intent mIntent = new Intent();
        mIntent.setType("image/*");
        mIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 2 must match the check in onActivityResult. Otherwise the picked image is
        // ignored.
        GroupNewActivity.this.startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)), 2);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick fails this check, so avatar and the preview keep their previous values.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                String imageurl = FilePath.getPath(GroupNewActivity.this, data.getData());
                this.avatar = imageurl;
                Glide.with(this).load(this.avatar).fitCenter().into(img_avatar);
                img_avatar.setVisibility(View.VISIBLE);
            }

        }
    }

    @OnClick(R.id.save_config_button_layout)
    public void save() {
        // The form has one picture: it is the group's avatar and its cover.
        if (tipo > 0) {
            // The event overload also receives tipo and two empty strings.
            presenter.post(networkId, txtNome.getText().toString(), txtDesc.getText().toString(), avatar, avatar, tipo, "", "");
        } else {
            presenter.post(networkId, txtNome.getText().toString(), txtDesc.getText().toString(), avatar, avatar);
        }
    }

    @Override
    public void showLoadingDialogBox(boolean isLoading) {
        if (isLoading) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        } else if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void go(String s) {
        Intent mIntent = new Intent(this, GroupActivity.class);
        // s must be a decimal number. For example, "42" is sent as the long extra id 42.
        // Non-numeric text throws NumberFormatException.
        mIntent.putExtra("id", Long.parseLong(s));
        startActivity(mIntent);
        // Finishing removes the form, so Back from the new group does not return here.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The Up arrow goes through onBackPressed and then finish, which closes the form.
                onBackPressed();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
