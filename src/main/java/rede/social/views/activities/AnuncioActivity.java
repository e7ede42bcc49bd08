/*
 * Shows one listing (Anuncio) loaded by the injected presenter. onCreate injects and binds, then
 * passes the "id" extra to presenter.initializeView, which is expected to call back into
 * initialize with the loaded Anuncio. initialize fills an image carousel, the name and price, the
 * description and the contact rows, and keeps the Anuncio in page. buyTapped reads page to build a
 * purchase URL, so it needs initialize to have run first. The back arrow and the buy button are
 * wired through ButterKnife @OnClick bindings.
 */
package rede.social.views.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import rede.social.model.Utils;
import rede.social.model.inbound.Anuncio;
import rede.social.model.inbound.base.MediaItem;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.adapters.ImageViewPagerAdapter;
import rede.social.views.components.adapters.TimelineAdapterV2;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.AnuncioActivityViewInterface;
import rede.social.views.presenters.AnuncioActivityPresenter;

public class AnuncioActivity extends BaseActivity implements AnuncioActivityViewInterface {

    /**
     * Supplied by the activity component in onCreate; it loads the listing and reports back
     * through the AnuncioActivityViewInterface methods below.
     */
    @Inject
    AnuncioActivityPresenter presenter;

    @BindView(R.id.toolbar_pages) Toolbar toolbar;

    @BindView(R.id.back_rede)
    ImageView mback_rede;

    @BindView(R.id.network_description_box_first_line)
    OpenSansTextView firstLine;

    @BindView(R.id.network_description_box_second_line)
    OpenSansTextView secondLine;

    @BindView(R.id.btnComprar) LinearLayout btnComprar;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageIndicatorView)
    CircleIndicator mPageIndicatorView;

    private ProgressDialog dialog;

    ArrayList<MediaItem> images;

    Dialog maintenanceDialog;

    ImageViewPagerAdapter mAdapter;

    @BindView(R.id.main_telefone_layout)
    LinearLayout llTelefone;
    @BindView(R.id.main_email_layout)
    LinearLayout llEmail;
    @BindView(R.id.txtDesc)
    OpenSansTextView txtDesc;
    @BindView(R.id.txtEmail)
    OpenSansTextView txtEmail;
    @BindView(R.id.txtTelefone)
    OpenSansTextView txtTelefone;

    LinearLayoutManager layoutManager;

    private TimelineAdapterV2 mHomeListAdapterV2;

    /**
     * Null until initialize runs; buyTapped reads page.id from it, so a tap before loading
     * finishes would fail.
     */
    private Anuncio page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_anuncio);

        // Injection has to come before presenter.bindView, because the presenter field is null
        // until inject fills it.
        CustomApplication application = (CustomApplication) getApplication();
        application.getActivityComponent().inject(this);

        ButterKnife.bind(this);

        presenter.bindView(this);

        // Prevent auto keyboard open
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Nothing is loaded without an "id" extra, so the screen stays blank; if the extra holds
        // no int, the default 0 is sent.
        if(getIntent().hasExtra("id")){
            int id = getIntent().getIntExtra("id", 0);
            presenter.initializeView(id);
        }
    }

    /**
     * Setup the toolbar
     */
    private void setupActionBar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(title);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the toolbar up arrow by going back and then finishing, and reports the item
            // as consumed.
            case android.R.id.home:
                onBackPressed();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @OnClick(R.id.back_rede)
    public void onBack() {
        onBackPressed();
    }


    @Override
    public void showLoadingBox(boolean show) {

    }

    @Override
    public void forwardToView(Intent intent) {

    }

    /**
     * Fills the screen from a loaded Anuncio and keeps it for buyTapped. Images are collected in a
     * new list each call and the adapter is rebuilt, so calling it again replaces the carousel.
     */
    @Override
    public void initialize(Anuncio page) {

        this.page = page;

        images = new ArrayList<>();

        // Each optional image is inserted at index 0, and images 5 down to 2 are checked in that
        // order, so the list ends up in ascending order. For example, with only imagem2 and
        // imagem4 set: [4], then [2, 4], then the main image makes [1, 2, 4].
        if(page.imagem5.length() > 0)
            images.add(0, new MediaItem(5L, 0, page.imagem5));

        if(page.imagem4.length() > 0)
            images.add(0, new MediaItem(4L, 0, page.imagem4));

        if(page.imagem3.length() > 0)
            images.add(0, new MediaItem(3L, 0, page.imagem3));

        if(page.imagem2.length() > 0)
            images.add(0, new MediaItem(2L, 0, page.imagem2));

        if(page.vendaDireta){
            btnComprar.setVisibility(View.VISIBLE);
        } else {
            btnComprar.setVisibility(View.GONE);
        }

        // The main image is added with no empty check and always comes first, so the carousel has
        // at least one page.
        images.add(0, new MediaItem(1L, 0, page.imagem));

        mAdapter = new ImageViewPagerAdapter(this, images);
        viewPager.setAdapter(mAdapter);
        mPageIndicatorView.setViewPager(viewPager);
        // Registering the indicator's observer lets the dots follow any later change to the
        // adapter's item count.
        mAdapter.registerDataSetObserver(mPageIndicatorView.getDataSetObserver());

        this.firstLine.setText(page.nome);
        // The decimal point is swapped for a comma after a "R$ " prefix; a valor whose toString is
        // "12.5" shows as "R$ 12,5".
        this.secondLine.setText("R$ " + page.valor.toString().replace(".",","));

        txtDesc.setText(page.descricao);
        // The url field is shown in the phone row. An empty url or email hides its whole row
        // instead of showing a blank value.
        if(page.url.length() > 0)
            txtTelefone.setText(page.url);
        else
            llTelefone.setVisibility(View.GONE);

        if(page.email.length() > 0)
            txtEmail.setText(page.email);
        else
            llEmail.setVisibility(View.GONE);

    }

    @OnClick(R.id.btnComprar)
    public void buyTapped(){
        // The URL combines the external token from Utils with the product path for page.id, so it
        // depends on initialize having set page.
        String url = "https://app.example/Token/" + Utils.getExternalToken(this) + "?url=/ProdutoBanner/ProdutoDireto/" + page.id;
        try {
            // The first attempt opens the URL in a Custom Tab tinted with the app's primary
            // colours.
            Uri uri = Uri.parse(url);

            final CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

            intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.colorPrimary));
            intentBuilder.setSecondaryToolbarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            final CustomTabsIntent customTabsIntent = intentBuilder.build();

            customTabsIntent.launchUrl(this, uri);
        } catch (Exception e) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }catch (Exception e2){

            }
        }
    }
}
