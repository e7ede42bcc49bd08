/*
 * Shows one product and a buy button. onCreate injects the presenter, binds views, registers the
 * activity with the presenter and asks it to load the product whose int id came in the "id" extra.
 * The presenter answers through initialize. That call fills an image pager with its dot indicator,
 * the name, a formatted price and an HTML description, and keeps the Produto. buyTapped later
 * reads that stored product to open FeedActivity for its owner. The order in onCreate matters: the
 * layout must be set before binding, and injection must happen before the presenter is used.
 */
package rede.social.views.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.Produto;
import rede.social.model.inbound.base.MediaItem;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.ImageViewPagerAdapter;
import rede.social.views.components.adapters.TimelineAdapterV2;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.ProdutoActivityViewInterface;
import rede.social.views.presenters.ProdutoActivityPresenter;

public class ProdutoActivity extends BaseActivity implements ProdutoActivityViewInterface {

    @BindView(R.id.toolbar_pages)
    Toolbar toolbar;

    @BindView(R.id.back_rede)
    ImageView mback_rede;

    /**
     * Stays null until the inject call in onCreate; any use before that throws.
     */
    @Inject
    ProdutoActivityPresenter presenter;
    private ProgressDialog dialog;

    @BindView(R.id.network_description_box_first_line)
    OpenSansTextView firstLine;

    @BindView(R.id.network_description_box_second_line)
    OpenSansTextView secondLine;

    @BindView(R.id.btnComprar)
    LinearLayout btnComprar;

    @BindView(R.id.txtDesc)
    WebView txtDesc;

    @BindView(R.id.pageIndicatorView)
    CircleIndicator mPageIndicatorView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    ImageViewPagerAdapter mAdapter;
    ArrayList<MediaItem> images;
    private TimelineAdapterV2 mHomeListAdapterV2;
    LinearLayoutManager layoutManager;
    Dialog maintenanceDialog;
    /**
     * Null until initialize runs, which is what buyTapped checks before acting.
     */
    private Produto page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produto);

        ((CustomApplication)getApplication()).getActivityComponent().inject(this);
        // Binding after setContentView is required; otherwise the views this activity uses are not
        // in the hierarchy yet.
        ButterKnife.bind(this);

        this.presenter.bindView(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Without an "id" extra nothing is requested, so the screen stays empty and the buy button
        // does nothing. The default 0 is used only if the extra exists but is not an int.
        if(getIntent().hasExtra("id")) {
            int id = getIntent().getIntExtra("id", 0);
            presenter.initializeView(id);
        }
    }

    /**
     * Setup a Toolbar view for this activity
     *
     */
    private void setupActionBar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Returning true marks the Up/Home item as handled so the superclass does not
                // process it too.
                onBackPressed();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoadingBox(boolean show) {

    }

    @Override
    public void forwardToView(Intent intent) {

    }

    @OnClick(R.id.back_rede)
    public void onBack() {
        onBackPressed();
    }

    @Override
    public void initialize(Produto page) {
        this.page = page;
        images = new ArrayList<>();
        // Each optional image is inserted at index 0 from imagem5 down to imagem2, so the final
        // order is ascending. For example, with only imagem2 and imagem4 set, the list ends as ids
        // 1, 2, 4. Null or empty strings are skipped.
        if (page.imagem5 != null && page.imagem5.length() > 0) {
            images.add(0, new MediaItem(5L, 0, page.imagem5));
        }

        if (page.imagem4 != null && page.imagem4.length() > 0) {
            images.add(0, new MediaItem(4L, 0, page.imagem4));
        }

        if (page.imagem3 != null && page.imagem3.length() > 0) {
            images.add(0, new MediaItem(3L, 0, page.imagem3));
        }

        if (page.imagem2 != null && page.imagem2.length() > 0) {
            images.add(0, new MediaItem(2L, 0, page.imagem2));
        }

        // The main image is added last at index 0 without any null or empty check, so it is always
        // the first page.
        images.add(0, new MediaItem(1L, 0, page.imagem));

        mAdapter = new ImageViewPagerAdapter(this, images);
        viewPager.setAdapter(mAdapter);

        mPageIndicatorView.setViewPager(viewPager);
        // Registering the indicator's observer keeps the dot count in step if the adapter's data
        // later changes.
        mAdapter.registerDataSetObserver(mPageIndicatorView.getDataSetObserver());

        firstLine.setText(page.nome);
        // Only the dot is swapped for a comma, with no rounding, padding or grouping. A value
        // printing as 19.9 shows as "R$ 19,9", and 1000.5 shows as "R$ 1000,5".
        secondLine.setText("R$ " + page.valor.toString().replace(".",","));
        // The description is rendered as UTF-8 HTML with an empty base URL and an empty history
        // URL.
        txtDesc.loadDataWithBaseURL("", page.descricao, "text/html", "UTF-8", "");
    }

    @OnClick(R.id.btnComprar)
    public void buyTapped() {
        // Ignores taps that arrive before the presenter has delivered a product.
        if (page == null) {
            return;
        }
        Intent intent = new Intent(this, FeedActivity.class);
        // Hands the product owner's id to FeedActivity under the "usuario" key.
        intent.putExtra("usuario", page.usuario_id);
        startActivity(intent);
    }
}
