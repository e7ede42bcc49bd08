/*
 * Entry screen that sets no layout in onCreate. After injection it hands itself to the presenter,
 * whose handleReturningUser decides which redirect method to call. Each redirect starts the next
 * activity and finishes this one, so back does not return here.
 */
package rede.social.views.activities;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import rede.social.CustomApplication;
import rede.social.views.activities.base.BaseActivity;
import rede.social.views.interfaces.SplashActivityViewInterface;
import rede.social.views.presenters.SplashActivityPresenter;

public class SplashActivity extends BaseActivity implements SplashActivityViewInterface {

    @Inject
    SplashActivityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CustomApplication) getApplication()).getActivityComponent().inject(this);
        presenter.bindView(this);
        presenter.handleReturningUser();
    }

    @Override
    public void redirectToFeedActivity() {
        Intent mIntent = new Intent(this, FeedActivity.class);
        startActivity(mIntent);
        finish();
    }

    @Override
    public void redirectToLoginActivity() {
        Intent mIntent = new Intent(this, LoginActivity.class);
        startActivity(mIntent);
        finish();
    }
}
