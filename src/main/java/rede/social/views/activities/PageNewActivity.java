/*
 * Builds the form for creating a page: name, description, avatar and top images, plus start and
 * end dates when the "tipo" extra is 1. onCreate reads networkId and tipo from the launching
 * intent, binds the views and the injected presenter, then shows the date rows and picks the
 * toolbar title from tipo. Image taps open the system chooser with request code 2 (avatar) or 4
 * (top), and onActivityResult stores the returned path in avatar or topo and previews it. save
 * sends the fields to one of three presenter.post overloads chosen by tipo, while
 * showLoadingDialogBox and go are the view-interface callbacks that show progress and open the
 * created group.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.FilePath;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.widget.FontsView;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.components.widget.SquareImageView;
import rede.social.views.interfaces.PageNewActivityViewInterface;
import rede.social.views.presenters.PageNewActivityPresenter;

/*
    Activity para criar uma página: evento (tipo 1), fórum (tipo 2)
    ou grupo (demais tipos).
 */
public class PageNewActivity extends BaseActivity implements PageNewActivityViewInterface{

   /**
    * Each image slot has two views: the FontsView placeholder (addPhoto, addTop) and the
    * SquareImageView preview, and onActivityResult swaps them after an image is picked.
    */
   @BindView(R.id.img_avatar) SquareImageView img_avatar;
   @BindView(R.id.addPhoto) FontsView addPhoto;
   @BindView(R.id.img_top) SquareImageView img_top;
   @BindView(R.id.addTop) FontsView addTop;
   @BindView(R.id.txtNome) OpenSansEditText txtNome;
   @BindView(R.id.txtDesc) OpenSansEditText txtDesc;
   @BindView(R.id.txtDataEvento) OpenSansEditText txtDataEvento;
   @BindView(R.id.txtDataFinal) OpenSansEditText txtDataFinal;
   /**
    * onCreate sets these two rows to VISIBLE only when tipo is 1; for other types they keep the
    * visibility the layout gives them.
    */
   @BindView(R.id.main_dataEvento_layout) LinearLayout llDataEvento;
   @BindView(R.id.main_dataFinal_layout) LinearLayout llDataFinal;
   @BindView(R.id.toolbar) Toolbar toolbar;

   /**
    * Paths from FilePath.getPath, null until an image is picked, and passed unchanged to
    * presenter.post even when null.
    */
   String avatar, topo;
   /**
    * Both fall back to 0 when the extra is missing, and tipo 0 takes the group branch in both
    * setupActionBar and save.
    */
   long networkId;
  int  tipo;
    /**
     * Created anew by showLoadingDialogBox(true) and reused by the matching false call to dismiss
     * it.
     */
    ProgressDialog dialog;
   @Inject PageNewActivityPresenter presenter;

    /**
     * Reads tipo, so it must run after onCreate has read the extra; for example tipo 2 gives
     * "Criar Fórum", while 0 or 3 give "Criar Grupo".
     */
    private void setupActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        if(tipo==1) {
            getSupportActionBar().setTitle("Criar Evento");
        }
        else if(tipo==2) {
            getSupportActionBar().setTitle("Criar Fórum");
        }
        else {
            getSupportActionBar().setTitle("Criar Grupo");
        }
    }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_page_new);
      // Views must be bound and the presenter injected before presenter.bindView and the
      // visibility changes below, since those fields are null until then.
      ButterKnife.bind(this);
      ((CustomApplication) getApplication()).getActivityComponent().inject(this);

       Intent intent = getIntent();
      // With no extras, networkId is 0 and tipo is 0, so the screen becomes a group form.
      networkId = intent.getLongExtra("networkId", 0);
      tipo = intent.getIntExtra("tipo", 0);

      presenter.bindView(this);


       // Only events show the start and end date inputs; save reads those inputs only for tipo 1.
       if (tipo == 1) {
          llDataEvento.setVisibility(View.VISIBLE);
          llDataFinal.setVisibility(View.VISIBLE);
       }

       setupActionBar();

   }

   /*
      Método para escolher a imagem de avatar.
    */
   @OnClick(R.id.addPhoto)
   public void onImageTapped(){
      // Request code 2 is shared with onImgAvatarTapped, so both the placeholder and the preview
      // lead to the same avatar branch in onActivityResult.
      Intent mIntent = new Intent();
      mIntent.setType("image/*");
      mIntent.setAction(Intent.ACTION_GET_CONTENT);
      startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)),
          2);
   }

   /*
      Método para escolher a imagem de avatar.
    */
   @OnClick(R.id.img_avatar)
   public void onImgAvatarTapped(){
      Intent mIntent = new Intent();
      mIntent.setType("image/*");
      mIntent.setAction(Intent.ACTION_GET_CONTENT);
      startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)),
          2);
   }

   /**
    * Request code 4 is shared with onImgTopTapped and routes the result to the top-image branch.
    */
   @OnClick(R.id.addTop)
   public void onTopTapped(){
      Intent mIntent = new Intent();
      mIntent.setType("image/*");
      mIntent.setAction(Intent.ACTION_GET_CONTENT);
      startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)),
          4);
   }

   @OnClick(R.id.img_top)
   public void onImgTopTapped(){
      Intent mIntent = new Intent();
      mIntent.setType("image/*");
      mIntent.setAction(Intent.ACTION_GET_CONTENT);
      startActivityForResult(Intent.createChooser(mIntent, getString(R.string.select_image)),
          4);
   }

   // Request 2: avatar image, request 4: top image.
   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

      // A cancelled pick (result not OK) matches neither branch, so avatar and topo keep their
      // previous values and the views are unchanged.
      if (resultCode == RESULT_OK && requestCode == 2)  {
         String imageurl = FilePath.getPath(this, data.getData());
         avatar = imageurl;

         Glide.with(this)
             .load(avatar)
             .fitCenter()
             .into(img_avatar);

         // Hides the placeholder and shows the preview, so a later tap lands on img_avatar, which
         // reopens the same chooser.
         addPhoto.setVisibility(View.GONE);
         img_avatar.setVisibility(View.VISIBLE);
      } else if (resultCode == RESULT_OK && requestCode == 4)  {
          String imageurl = FilePath.getPath(this, data.getData());
          topo = imageurl;

          Glide.with(this)
              .load(topo)
              .fitCenter()
              .into(img_top);

          addTop.setVisibility(View.GONE);
          img_top.setVisibility(View.VISIBLE);
      }
   }

   /*
      Criar evento, fórum ou grupo
    */
   @OnClick(R.id.save_config_button_layout)
   public void save(){
      // Event: dates are sent as the raw text typed in the fields; forum: tipo is passed
      // explicitly; any other tipo uses the overload without type or dates.
      if(tipo == 1) {
         presenter.post(networkId, txtNome.getText().toString(), txtDesc.getText().toString(), avatar, topo, tipo, txtDataEvento.getText().toString(), txtDataFinal.getText().toString());
      }
      else {
          if(tipo == 2) {
              presenter.post(networkId, txtNome.getText().toString(), txtDesc.getText().toString(), avatar, topo, tipo);
          } else {
              presenter.post(networkId, txtNome.getText().toString(), txtDesc.getText().toString(), avatar, topo);
          }
      }
   }

   @Override public void showLoadingDialogBox(boolean show) {
      if (show) {
         // Non-cancelable, so the user cannot dismiss it while the presenter is working; a new
         // dialog is made on each show request.
         dialog = new ProgressDialog(this);
         dialog.setMessage("Carregando...");
         dialog.setCancelable(false);
         dialog.setInverseBackgroundForced(false);
         dialog.show();
      } else {
         // Dismisses only when showing, so a repeated hide request does nothing.
         if (dialog.isShowing()) {
            dialog.dismiss();
         }
      }
   }
   /**
    * id must be a decimal long string; Long.parseLong throws NumberFormatException otherwise.
    */
   @Override public void go(String id) {
       Intent mIntent = new Intent(this, GroupActivity.class);
       mIntent.putExtra("id", Long.parseLong(id));
       startActivity(mIntent);
       // Finishing here means Back from GroupActivity does not return to the filled form.
       finish();
   }

   @Override
   public void onBackPressed(){
      super.onBackPressed();
   }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                // The toolbar up arrow runs the normal back handling and then finishes the
                // activity explicitly.
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
