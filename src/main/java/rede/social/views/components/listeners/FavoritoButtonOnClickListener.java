/*
 * Toggles a timeline item's favorito flag on each click, swapping the button background between
 * the empty and full icon and then notifying a delegate with the item's id.
 */
package rede.social.views.components.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import rede.social.R;

public class FavoritoButtonOnClickListener implements View.OnClickListener {

    Activity mActivity;
    ImageButton btn;
    long timelineId;
    /**
     * This is the caller's starting state and must match the icon already shown, because onClick
     * flips from it.
     */
    boolean favorito;

    // Delegate
    public interface Delegate {
        public void handleFavoritarAction(long id);
    }

    Delegate delegate;


    public FavoritoButtonOnClickListener(ImageButton btn, Activity mActivity, long timelineId, boolean favorito, Delegate delegate) {
        this.btn = btn;
        this.mActivity = mActivity;
        this.timelineId = timelineId;
        this.favorito = favorito;
        this.delegate = delegate;

    }

    @Override
    public void onClick(View v) {
        if(favorito == true) {
            btn.setBackgroundResource(R.drawable.ic_favoritos);
            favorito = false;
        } else {
            btn.setBackgroundResource(R.drawable.ic_favoritos_full);
            favorito = true;
        }
        // The delegate gets only the id, not the new state, and both branches call it after the
        // icon changes.
        this.delegate.handleFavoritarAction(timelineId);
    }
}
