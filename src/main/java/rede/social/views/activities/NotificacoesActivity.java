/*
 * Shows the notifications screen. onCreate binds the views, injects the presenter, connects it to
 * this activity and asks it to refresh, and the presenter answers through the view-interface
 * methods below. Data arrives in updateViewWithData, which installs a fresh adapter.
 * showLoadingDialogBox opens or closes a cancelable progress dialog around the load.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.Nottificacao;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.CommentsAdapter;
import rede.social.views.components.adapters.NotificacoesAdapter;
import rede.social.views.interfaces.NotificacoesActivityViewInterface;
import rede.social.views.presenters.NotificacoesActivityPresenter;

public class NotificacoesActivity extends BaseActivity implements NotificacoesActivityViewInterface {
    NotificacoesAdapter mAdapter;
    @BindView(R.id.listComentarios)
    ListView list;
    ProgressDialog dialog;

    @BindView(R.id.anim_toolbar)
    Toolbar toolbar;

    @BindView(R.id.empty)
    LinearLayout empty;

    @Inject
    NotificacoesActivityPresenter presenter;

    long id;

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Notificações");
    }

    /**
     * Order matters here. ButterKnife.bind must run before setupActionBar uses toolbar, and
     * injection must come before presenter.bindView and doRefresh, which would otherwise act on a
     * null presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rede.social.R.layout.activity_notificacoes);
        ButterKnife.bind(this);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        presenter.bindView(this);
        setupActionBar();

        presenter.doRefresh();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        switch (item.getItemId()) {
            // Up navigation runs the normal back handling and then finish, and returns true so the
            // menu event is consumed.
            case android.R.id.home: {
                onBackPressed();
                finish();
                retValue = true;
                break;
            }
            default: {
                retValue = super.onOptionsItemSelected(item);
            }


        }

        return retValue;
    }

    @Override
    public void updateViewWithData(List<Nottificacao> object) {
        // A new adapter is built for each delivery, replacing the old one, and it also receives
        // the presenter. The empty view is only ever made visible here, so a later non-empty list
        // leaves it as it was.
        mAdapter = new NotificacoesAdapter(this, object, presenter);
        list.setAdapter(mAdapter);

        if (object.size() == 0)
            empty.setVisibility(View.VISIBLE);

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void forwardToView(Intent intent) {
        this.startActivity(intent);
    }

    @Override
    public void showLoadingDialogBox(boolean hasToopen) {
        if (hasToopen) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(true);
            dialog.setInverseBackgroundForced(false);
            // Cancelling the dialog, which setCancelable(true) allows, leaves the screen through
            // onBackPressed instead of just hiding the dialog.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onBackPressed();
                }
            });
            dialog.show();
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();

            }
        }
    }
}
