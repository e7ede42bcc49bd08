/*
 * Holds the one view a presenter talks to, set by bindView and cleared to null by unbindView.
 */
package rede.social.views.presenters.base;

import android.support.annotation.NonNull;

import rede.social.views.interfaces.base.BaseViewInterface;

public abstract class BasePresenter<V extends BaseViewInterface> {
    protected V view;

    public void bindView(@NonNull V view) {
        this.view = view;
    }

    public void unbindView() {
        this.view = null;
    }
}
