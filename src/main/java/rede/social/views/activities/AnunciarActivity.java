/*
 * Collects a store ad for one network: up to five picked images shown as thumbnails, text fields
 * and a new-item check box, all handed to the injected presenter. save requires at least one
 * image, parses the number fields, shows a progress dialog and calls presenter.post with five
 * image slots, padding the unused ones with null. The presenter answers through go, which opens
 * the created ad and closes this form. onCreate injects and binds before anything else, because
 * presenter.bindView needs the presenter set.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.FilePath;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.interfaces.AnunciarActivityViewInterface;
import rede.social.views.presenters.AnunciarActivityPresenter;

/*
    Activity para criar um anúncio na loja de uma rede ("networkId"): até cinco imagens,
    a primeira obrigatória.
 */
public class AnunciarActivity extends BaseActivity implements AnunciarActivityViewInterface {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.images_layout) LinearLayout imagesLayout;
    @BindView(R.id.addPhoto) FontsView addPhoto;
    @BindView(R.id.txtNome) OpenSansEditText txtNome;
    @BindView(R.id.txtDesc) OpenSansEditText txtDesc;
    @BindView(R.id.txtQtd) OpenSansEditText txtQtd;
    @BindView(R.id.txtValor) OpenSansEditText txtValor;
    @BindView(R.id.txtFrete) OpenSansEditText txtFrete;
    @BindView(R.id.txtLink) OpenSansEditText txtLink;
    @BindView(R.id.txtEmail) OpenSansEditText txtEmail;
    @BindView(R.id.chkNovo) CheckBox chkNovo;

    @Inject
    AnunciarActivityPresenter presenter;

    /**
     * 0 when the "networkId" extra is absent.
     */
    long networkId;
    /**
     * Paths in pick order, so index 0 is the first image sent. It never holds more than five,
     * because the add button hides at five.
     */
    List<String> images = new ArrayList<>();
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anunciar);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.bindView(this);

        networkId = getIntent().getLongExtra("networkId", 0);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Anunciar");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.addPhoto)
    public void onImageTapped() {
        Intent mIntent = new Intent();
        mIntent.setType("image/*");
        mIntent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 2 is matched in onActivityResult.
        startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)), 2);
    }

    // Request 2: one more image, shown in the row above the button; five at most.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            String path = FilePath.getPath(this, data.getData());
            images.add(path);
            ImageView image = new ImageView(this);
            // Each thumbnail's side is a fifth of the screen width, so five fill the row. On a
            // 1080-pixel-wide screen, each is 216 by 216.
            int size = getResources().getDisplayMetrics().widthPixels / 5;
            imagesLayout.addView(image, new LinearLayout.LayoutParams(size, size));
            Glide.with(this).load(path).centerCrop().into(image);
            // Checked after each add: reaching exactly five hides the button, so no sixth pick can
            // start.
            if (images.size() == 5) {
                addPhoto.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.save_config_button_layout)
    public void save() {
        // Checked first, so an ad with no image never reaches the presenter.
        if (images.isEmpty()) {
            Toast.makeText(this, "Escolha ao menos uma imagem.", Toast.LENGTH_SHORT).show();
            return;
        }
        int qtd, frete;
        float valor;
        try {
            // qtd and frete are cast to int, which drops any fraction: "2,5" parses to 2.5 and
            // becomes 2.
            qtd = (int) number(txtQtd);
            valor = number(txtValor);
            frete = (int) number(txtFrete);
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Número inválido.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog goes up only after every check passes. go hides it.
        showLoadingDialogBox(true);
        presenter.post(networkId, txtNome.getText().toString(), txtDesc.getText().toString(),
                image(0), image(1), image(2), image(3), image(4),
                qtd, valor, frete,
                txtLink.getText().toString(), txtEmail.getText().toString(), chkNovo.isChecked());
    }

    private String image(int index) {
        // Unused slots become null: with two images, indexes 2 to 4 return null.
        return index < images.size() ? images.get(index) : null;
    }

    // An empty field counts as 0; a decimal comma is read as a point.
    private float number(EditText field) {
        // "12,50" becomes "12.50" and parses to 12.5. A field holding only spaces is not empty,
        // and parseFloat rejects it.
        String text = field.getText().toString().replace(',', '.');
        return text.isEmpty() ? 0 : Float.parseFloat(text);
    }

    @Override
    public void showLoadingDialogBox(boolean shouldShow) {
        if (shouldShow) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(true);
            dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The server answers with the new ad's id, which AnuncioActivity reads as an int "id".
     */
    @Override
    public void go(String id) {
        showLoadingDialogBox(false);
        // parseInt throws on an id that is not a whole number. finish removes this form, so back
        // does not return to it.
        startActivity(new Intent(this, AnuncioActivity.class).putExtra("id", Integer.parseInt(id)));
        finish();
    }
}
