/*
 * Shows a fixed video thumbnail that opens a player activity, takes a name typed into a text field
 * and hands it to a presenter to search, and renders the presenter's answer in a coloured result
 * box. onCreateView injects the presenter, binds the views with ButterKnife, gives itself to both
 * the presenter and the delegate, and then wires the Enter key. A search can start from either
 * Enter or the search button. The presenter calls back through the view interface to toggle the
 * spinner, fill the result box, and open or close the know-more dialog.
 */
package rede.social.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.media.YoutubeVideoPlayer;
import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.views.activities.CreateNewSocialNetworkActivity;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.CreateNewSocialNetworkFrontPageFragmentViewInterface;
import rede.social.views.presenters.CreateNewSocialNetworkFrontPageFragmentPresenter;

public class CreateNewSocialNetworkFrontPageFragment extends android.support.v4.app.Fragment implements CreateNewSocialNetworkFrontPageFragmentViewInterface{

    /**
     * Both delegate fields are set only by the one-argument constructor and refer to the same
     * object; onCreateView calls returnDelegate, so the fragment needs that constructor before its
     * view is created.
     */
    DelegateCreateNewSocialNetworkFrontPageFragment returnDelegate;
    CreateNewSocialNetworkActivity.DelegateNewSocialNetworkPage delegateNewSocialNetworkPage1;

    @Inject
    CreateNewSocialNetworkFrontPageFragmentPresenter presenter;

    @BindView(R.id.post_previewImage) ImageView youtubeLink;
    @BindView(R.id.textView1)         EditText editText;
    @BindView(R.id.searchbutton)      ImageView searchbutton;
    @BindView(R.id.suggestionboxreturn) LinearLayout suggestionBoxReturn;
    @BindView(R.id.network_description_box_first_line) OpenSansTextView title;
    @BindView(R.id.network_description_box_second_line) OpenSansTextView secondLine;
    @BindView(R.id.progressBar1) ProgressBar spinner;
    @BindView(R.id.activity_network_main_image_frame_topview) RelativeLayout resultBox;
    @BindView(R.id.network_description_box_icon) ImageView icon;


    View mView;

    public LinearLayoutManager layoutManager;

//    dialog
    View mDialogView;
    AlertDialog dialog;


    /**
     * newInstance uses the no-argument constructor with an empty argument bundle, so the fragment
     * it returns has neither delegate set.
     */
    public static CreateNewSocialNetworkFrontPageFragment newInstance() {
        CreateNewSocialNetworkFrontPageFragment fragment = new CreateNewSocialNetworkFrontPageFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    public CreateNewSocialNetworkFrontPageFragment(){

    }
    /**
     * The delegate is cast to this file's delegate interface, so the object passed in must
     * implement both interfaces, or the cast throws ClassCastException.
     */
    public CreateNewSocialNetworkFrontPageFragment(CreateNewSocialNetworkActivity.DelegateNewSocialNetworkPage delegate){
        this.delegateNewSocialNetworkPage1 = delegate;
        this.returnDelegate = (DelegateCreateNewSocialNetworkFrontPageFragment) delegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_create_new_network_first_page, container, false);
        // The dialog layout is inflated with no parent and stays unattached until
        // showKnowMoarDialog puts it into a dialog.
        mDialogView = inflater.inflate(R.layout.scrollable_alertdialog, null);
        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        // Injection must come before presenter.bindView, and binding must come before
        // initializeView, which reads editText and youtubeLink.
        ButterKnife.bind(this, mView);
        presenter.bindView(this);
        this.returnDelegate.bindFirstPageView(this);
        setHasOptionsMenu(false);
        initializeView();
        return mView;
    }

    public void initializeView(){

        Glide.with(getActivity()).load("https://i.ytimg.com/vi/COmRrIa3aMk/hqdefault.jpg").into(youtubeLink);

        final InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Only a key-down of Enter starts a search: it hides the soft keyboard, sends the current
        // text to the presenter and returns true so the field does not also handle the key; every
        // other key, and the Enter key-up, return false.
        editText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    presenter.doSearch(editText.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.heroFrame)
    public void onVideoTapped(){
        // Opens the player activity with a fixed video id in the videoID extra.
        Intent intent = new Intent(getContext(),YoutubeVideoPlayer.class);
        intent.putExtra("videoID","COmRrIa3aMk");
        startActivity(intent);
    }


    @OnClick(R.id.knowMoreButtonLinearLayout)
    public void wouldYouLikeToKnowMoar(){
        presenter.handleKnowMoarAction();
    }

    @OnClick(R.id.searchbutton)
    public void onSearchTapped(){
        // The search button and the Enter key both send the raw field text to presenter.doSearch,
        // with no trimming or empty check in this class.
        presenter.doSearch(editText.getText().toString());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showKnowMoarDialog(boolean show) {
        // A true call builds and shows a new dialog each time; a false call dismisses the dialog
        // from the most recent true call, so it expects such a call to have come first.
        if (show)  {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
            // The view leaves the earlier dialog first: a view has one parent.
            if (mDialogView.getParent() != null) ((ViewGroup) mDialogView.getParent()).removeView(mDialogView);
            dialogBuilder.setView(mDialogView);

            dialog = dialogBuilder.create();
            dialog.show();
        } else {
            dialog.dismiss();
        }

    }

    @Override
    public void updateFragmentWithResult(GetVerifyNewNetworkNameResponse response, String title) {
        // The title argument and the response message fill the two text lines whatever the
        // outcome; isSuccess then picks either a check icon with a green tint or a close icon with
        // a red tint.
        this.title.setText(title);
        secondLine.setText(response.getMessage());
        if(response.isSuccess()){
            // change icon bitmap to confirmation mark
            Glide.with(getActivity()).load(R.drawable.ic_check_circle_white_48dp).into(icon);
            // change CONTAINER to confirmation background
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // From Lollipop the view's own setBackgroundTintList is used; older versions go
                // through ViewCompat with a single-colour list built from the same colour.
                resultBox.setBackgroundTintList((getResources().getColorStateList(R.color.colorGreenButton)));
            } else {
                ViewCompat.setBackgroundTintList(resultBox,
                        ColorStateList.valueOf(getResources().getColor(R.color.colorGreenButton)));
            }
        } else {
            Glide.with(getActivity()).load(R.drawable.ic_close_circle_white_48dp).into(icon);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                resultBox.setBackgroundTintList((getResources().getColorStateList(R.color.colorBrightRed)));
            } else {
                ViewCompat.setBackgroundTintList(resultBox,
                        ColorStateList.valueOf(getResources().getColor(R.color.colorBrightRed)));
            }

        }
        // The result box is made visible last, after showSpinner(true) had set it invisible.
        suggestionBoxReturn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpinner(boolean b) {
        // true shows the spinner and hides the result box with INVISIBLE, which keeps its space in
        // the layout; false removes the spinner with GONE but leaves the result box as it is, so
        // updateFragmentWithResult is what shows the box again.
        if(b){
            spinner.setVisibility(View.VISIBLE);
            suggestionBoxReturn.setVisibility(View.INVISIBLE);
        } else {
            spinner.setVisibility(View.GONE);
        }
    }


    /**
     * The delegate implements this to receive the fragment, as its view interface, from
     * onCreateView.
     */
    public interface DelegateCreateNewSocialNetworkFrontPageFragment{
        public void bindFirstPageView(CreateNewSocialNetworkFrontPageFragmentViewInterface view);
    }


}
