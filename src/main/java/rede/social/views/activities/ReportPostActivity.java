/*
 * Lets the user report a page, post or network. The screen reads which one from its launch extras,
 * prefills the description with a label for it, and records one choice from each of two radio
 * groups. When the send button is tapped, it passes those choices to the injected presenter. The
 * presenter answers through the view interface methods, which show or hide a blocking progress
 * dialog and show an error or a success alert; the success alert closes the screen. selectedType
 * and selectedContent stay null until the user picks options, and they gate the send.
 */
package rede.social.views.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.helpers.Constants;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.components.widget.OpenSansCheckbox;
import rede.social.views.components.widget.OpenSansEditText;
import rede.social.views.interfaces.ReportPostActivityViewInterface;
import rede.social.views.presenters.ReportPostActivityPresenter;

public class ReportPostActivity extends BaseActivity implements ReportPostActivityViewInterface {

    @Inject
    ReportPostActivityPresenter presenter;

    @BindView(R.id.toolbar_report)
    Toolbar toolbar;

    @BindView(R.id.type_group)
    RadioGroup mTypeGroup;

    @BindView(R.id.content_group)
    RadioGroup mContentGroup;

    @BindView(R.id.description)
    OpenSansEditText mDescription;

    @BindView(R.id.anon_checkbox)
    OpenSansCheckbox anonymousCheckBox;

    /**
     * Null until a matching radio button is picked; onSendReportTapped refuses to send while
     * either one is null.
     */
    Constants.REPORT_CONTENT selectedContent;
    Constants.REPORT_TYPE selectedType;
    /**
     * The id fields default to 0, and initializeDescription treats 0 as absent.
     */
    long timelineId;
    long postId;
    long pageId;
    long networkId;
    /**
     * The last progress dialog created by showLoadingBox, kept so that a later call with false can
     * dismiss it.
     */
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(R.layout.activity_report_post);

        ButterKnife.bind(this);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);

        Intent it = getIntent();
        // The post id is read only when a timeline id extra is present, so a post id sent on its
        // own stays 0.
        if (it.hasExtra("timelineId")) {
            timelineId = it.getLongExtra("timelineId", 0);
            postId = it.getLongExtra("postiD", 0);
        }

        if (it.hasExtra("pageId")) {
            pageId = it.getLongExtra("pageId", 0);
        }

        if (it.hasExtra("networkId")) {
            networkId = it.getLongExtra("networkId", 0);
        }

        // Binding here gives the presenter its view before the send button can be tapped.
        presenter.bindView(this);

        setupActionBar();

        initializeRadioGroups();

        initializeDescription();
    }

    /**
     * Picks one label by priority: page, then timeline, then network. For example, pageId 0,
     * timelineId 5 and postId 42 give "Post 42", while pageId 3 with the same values gives "Pãgina
     * 3". If all three are 0, the field keeps its layout text.
     */
    private void initializeDescription() {
        if (pageId != 0) {
            mDescription.setText("Pãgina " + pageId);
            return;
        }
        if (timelineId != 0) {
            mDescription.setText("Post " + postId);
            return;
        }
        if (networkId != 0)
            mDescription.setText("Rede " + networkId);
    }

    /**
     * Each listener maps the checked button id to an enum constant. An id with no case, such as
     * the -1 a group reports when its check is cleared, leaves the previous selection in place.
     */
    private void initializeRadioGroups() {
        // Thirteen buttons map one to one onto Constants.REPORT_TYPE values.
        mTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    switch (i) {
                        case R.id.radio_type_1:
                            selectedType = Constants.REPORT_TYPE.PPI;
                            break;
                        case R.id.radio_type_2:
                            selectedType = Constants.REPORT_TYPE.EXS;
                            break;
                        case R.id.radio_type_3:
                            selectedType = Constants.REPORT_TYPE.AIC;
                            break;
                        case R.id.radio_type_4:
                            selectedType = Constants.REPORT_TYPE.NEO;
                            break;
                        case R.id.radio_type_5:
                            selectedType = Constants.REPORT_TYPE.AIP;
                            break;
                        case R.id.radio_type_6:
                            selectedType = Constants.REPORT_TYPE.CDI;
                            break;
                        case R.id.radio_type_7:
                            selectedType = Constants.REPORT_TYPE.DRM;
                            break;
                        case R.id.radio_type_8:
                            selectedType = Constants.REPORT_TYPE.FID;
                            break;
                        case R.id.radio_type_9:
                            selectedType = Constants.REPORT_TYPE.POP;
                            break;
                        case R.id.radio_type_10:
                            selectedType = Constants.REPORT_TYPE.PRN;
                            break;
                        case R.id.radio_type_11:
                            selectedType = Constants.REPORT_TYPE.VIR;
                            break;
                        case R.id.radio_type_12:
                            selectedType = Constants.REPORT_TYPE.INV;
                            break;
                        case R.id.radio_type_13:
                            selectedType = Constants.REPORT_TYPE.XEN;
                            break;

                    }
            }
        });

        // Eleven buttons map one to one onto Constants.REPORT_CONTENT values.
        mContentGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    switch (i) {
                        case R.id.radio_content_1:
                            selectedContent = Constants.REPORT_CONTENT.ADV;
                            break;
                        case R.id.radio_content_2:
                            selectedContent = Constants.REPORT_CONTENT.COM;
                            break;
                        case R.id.radio_content_3:
                            selectedContent = Constants.REPORT_CONTENT.CMT;
                            break;
                        case R.id.radio_content_4:
                            selectedContent = Constants.REPORT_CONTENT.CHT;
                            break;
                        case R.id.radio_content_5:
                            selectedContent = Constants.REPORT_CONTENT.IMG;
                            break;
                        case R.id.radio_content_6:
                            selectedContent = Constants.REPORT_CONTENT.OTH;
                            break;
                        case R.id.radio_content_7:
                            selectedContent = Constants.REPORT_CONTENT.PAG;
                            break;
                        case R.id.radio_content_8:
                            selectedContent = Constants.REPORT_CONTENT.PRF;
                            break;
                        case R.id.radio_content_9:
                            selectedContent = Constants.REPORT_CONTENT.TXT;
                            break;
                        case R.id.radio_content_10:
                            selectedContent = Constants.REPORT_CONTENT.VID;
                            break;
                        case R.id.radio_content_11:
                            selectedContent = Constants.REPORT_CONTENT.NET;
                            break;

                    }
            }
        });
    }

    /**
     * Shows the up arrow, whose tap is handled in onOptionsItemSelected, and sets the screen
     * title.
     */
    private void setupActionBar() {

        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // calls must come after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Denunciar");
    }

    /**
     * Returns silently, showing no message, unless one option from each group is picked.
     */
    @OnClick(R.id.send_report_button)
    public void onSendReportTapped() {

        if (selectedType == null || selectedContent == null) {
            return;
        }

        boolean isAnonymous = anonymousCheckBox.isChecked();
        // Sent exactly as shown, including the prefilled label if the user left it there.
        String description = mDescription.getText().toString();

        // An ordinal is the constant's position in its enum declaration, so reordering the
        // constants in Constants changes the number sent for the same choice.
        presenter.submitReport(isAnonymous, selectedType.ordinal(), selectedContent.ordinal(), description);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;

        // The home case consumes the event by returning true; every other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                retValue = true;
                finish();
                break;
            default:
                retValue = super.onOptionsItemSelected(item);
                break;
        }
        return retValue;
    }

    /**
     * With true, a new non-cancelable dialog is shown, so back cannot hide it while work runs.
     * With false, the last dialog is dismissed only if it is showing, so a false with no earlier
     * true does nothing.
     */
    @Override
    public void showLoadingBox(boolean b) {
        if (b) {
            dialog = new ProgressDialog(this);
            dialog.setMessage("Carregando...");
            dialog.setCancelable(false);
            dialog.setInverseBackgroundForced(false);
            dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }

    /**
     * Dismissing only closes the alert; the activity and the user's choices stay, so the report
     * can be sent again.
     */
    @Override
    public void showErrorMessage() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Problemas ao submeter Denúncia. \n Verifique sua conexão.");
        alert.setPositiveButton(getString(R.string.rest), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Closing this alert also finishes the activity, returning to the previous screen.
     */
    @Override
    public void showSuccessMessage() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("Denúncia enviada com sucesso!");
        alert.setPositiveButton(getString(R.string.rest), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alert.show();

    }
}
