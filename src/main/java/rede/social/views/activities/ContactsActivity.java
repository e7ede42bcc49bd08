/*
 * Picks a contact to send an image to. The image URI arrives as the "url" extra and is exposed to
 * the presenter as a path through getUri. onCreate binds, injects and asks the presenter for
 * contacts. updateViewWithData puts them in a vertical RecyclerView whose adapter also holds the
 * presenter. The screen closes through go, which the presenter calls.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.Chat.Usuario;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.ContactsAdapter;
import rede.social.views.interfaces.ContactsActivityViewInterface;
import rede.social.views.presenters.ContactsActivityPresenter;

public class ContactsActivity extends BaseActivity implements ContactsActivityViewInterface {

    @Inject
    ContactsActivityPresenter presenter;

    /**
     * Parsed from the "url" extra in onCreate; getUri returns its path.
     */
    public Uri image;

    @BindView(R.id.anim_toolbar)
    Toolbar toolbar;

    @BindView(R.id.listComentarios)
    RecyclerView list;

    @BindView(R.id.empty)
    LinearLayout empty;

    /**
     * Layout manager for the RecyclerView
     */

    public LinearLayoutManager layoutManagerM;

    long timeline_id;

    long id;

    ProgressDialog dialog;


    /**
     * List adapter to populate the RecyclerView
     */
    ContactsAdapter mAdapter;


    /**
     * Setup the toolbar
     */
    private void setupActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Enviar para...");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contatos);
        ButterKnife.bind(this);

        CustomApplication application = (CustomApplication) getApplication();
        application.getActivityComponent().inject(this);

        presenter.bindView(this);

        Intent intent = getIntent();
        // Uri.parse needs the "url" extra to be present, since a missing extra gives it null.
        image = Uri.parse(intent.getStringExtra("url"));

        setupActionBar();

        presenter.doRefresh();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void updateViewWithData(List<Usuario> object) {

        // The adapter receives the presenter, so actions on a contact row can go straight to the
        // presenter.
        mAdapter = new ContactsAdapter(this, object, 1, presenter);

        layoutManagerM = new LinearLayoutManager(this);
        layoutManagerM.setOrientation(LinearLayoutManager.VERTICAL);

        list.setLayoutManager(layoutManagerM);
        list.setNestedScrollingEnabled(true);
        list.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();

        // The empty view is only ever made visible here. A later non-empty update does not hide it
        // again.
        if(object.size() == 0)
            empty.setVisibility(View.VISIBLE);


    }

    @Override
    public void showLoadingDialogBox(boolean show) {
        // Passing true creates and shows a new cancelable dialog whose cancel goes back. Passing
        // false assumes show(true) ran first, because dialog starts null.
        if(show) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(true);
            dialog.setInverseBackgroundForced(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    onBackPressed();
                }
            });
            dialog.show();
        } else {
            if(dialog.isShowing())
                dialog.dismiss();
        }

    }

    /**
     * The id argument is not used; the call only closes the screen.
     */
    @Override
    public void go(long id) {
        finish();
    }

    @Override
    public String getUri() {
        return image.getPath();
    }

}
