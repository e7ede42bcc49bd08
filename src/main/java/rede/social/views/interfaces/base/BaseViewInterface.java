/*
 * Supplies the Android Context a view gives its presenter.
 */
package rede.social.views.interfaces.base;

import android.content.Context;

public interface BaseViewInterface {
    Context getContext();
}
