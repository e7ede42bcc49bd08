/*
 * Gives every activity that extends it the BaseViewInterface getContext method by returning the
 * activity itself, so code holding the view can reach a Context.
 */
package rede.social.views.activities.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import rede.social.views.interfaces.base.BaseViewInterface;

public abstract class BaseActivity extends AppCompatActivity implements BaseViewInterface {
    @Override
    public Context getContext () {
        return this;
    }
}
