/*
 * Lists the comments of one timeline entry and lets the user post a new one. onCreate reads the
 * ids from the intent and asks the presenter to refresh with timeline_id. The presenter answers
 * through updateViewWithData and showLoadingDialogBox. Each data update rebuilds the list adapter,
 * toggles the empty view and re-attaches the send button handler, which posts through the
 * presenter with the same timeline_id.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.GetCommentsResponse;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.CommentsAdapter;
import rede.social.views.interfaces.CommentsActivityViewInterface;
import rede.social.views.presenters.CommentsActivityPresenter;

public class CommentsActivity extends BaseActivity implements CommentsActivityViewInterface {

    @Inject
    CommentsActivityPresenter presenter;

    @BindView(R.id.anim_toolbar)
    Toolbar toolbar;

    @BindView(R.id.listComentarios)
    ListView list;

    @BindView(R.id.empty)
    LinearLayout empty;

    @BindView(R.id.CommentBtn)
    ImageButton meuPerfil;

    @BindView(R.id.CommentWrapper)
    EmojiconEditText CommentWrapper;

    /**
     * Identifies the timeline entry. It is used both to load the comments and to post new ones.
     */
    long timeline_id;

    long id;

    ProgressDialog dialog;


    /**
     * List adapter to populate the comments list
     */
    CommentsAdapter mAdapter;


    /**
     * Setup the toolbar
     */
    private void setupActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(R.string.comentarios);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comentarios);
        ButterKnife.bind(this);

        // Here binding runs before injection. That is fine as long as both finish before
        // presenter.bindView, which needs the injected presenter.
        CustomApplication application = (CustomApplication) getApplication();
        application.getActivityComponent().inject(this);

        presenter.bindView(this);

        Intent intent = getIntent();
        // Both extras fall back to 0 when they are absent.
        id = intent.getLongExtra("id", 0);
        timeline_id = intent.getLongExtra("timeline_id", 0);

        setupActionBar();

        presenter.doRefresh(timeline_id);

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

    /**
     * Called with each fresh comment list. It replaces the adapter instead of updating the old
     * one, and the empty placeholder is visible only when the list has no items.
     */
    @Override
    public void updateViewWithData(List<GetCommentsResponse> object) {

        mAdapter = new CommentsAdapter(this, object);
        list.setAdapter(mAdapter);

        empty.setVisibility(object.size() == 0 ? View.VISIBLE : View.GONE);

        meuPerfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                String nome = CommentWrapper.getText().toString();

                // Blank input is ignored. After a post the field is cleared right away, without
                // waiting for the presenter's result.
                if(nome.length() > 0) {
                    presenter.postComment(timeline_id, nome);
                    CommentWrapper.setText("");
                }


            }
        });

        ((CommentsAdapter) list.getAdapter()).notifyDataSetChanged();

    }

    /**
     * Passing true creates and shows a new cancelable dialog, and cancelling it leaves the screen
     * through onBackPressed. Passing false assumes an earlier true call, because dialog starts
     * null.
     */
    @Override
    public void showLoadingDialogBox(boolean show) {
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

}
