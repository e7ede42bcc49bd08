/*
 * Routes navigation drawer selections to a delegate. The selected item's id is compared with six
 * menu ids, and the matching delegate method is called.
 */
package rede.social.views.components.listeners;

import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import rede.social.R;

public class RedeSocialNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The host implements these callbacks, one per drawer entry handled below.
     */
    public interface RedeSocialNavigationListenerDelegate {
        public void handlePicturesGalleryAction();
        public void handleVideosGalleryAction();
        public void handleNetworksAction();
        public void handlePagesAction();
        public void handleConfigAction();
        public void handleLogoutAction();
    }

    // Delegate
    private RedeSocialNavigationListenerDelegate delegate;

    /**
     * The delegate is dereferenced on every matched selection, so it must not be null.
     */
    public RedeSocialNavigationListener(RedeSocialNavigationListenerDelegate delegate) {
        this.delegate = delegate;
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // An id that matches no branch falls through with no delegate call.
        if (id == R.id.nav_fotos) {
            this.delegate.handlePicturesGalleryAction();
        } else if (id == R.id.nav_videos) {
            this.delegate.handleVideosGalleryAction();
        } else if (id == R.id.nav_redes) {
            this.delegate.handleNetworksAction();
        } else if (id == R.id.nav_paginas) {
            this.delegate.handlePagesAction();
        } else if (id == R.id.nav_manage) {
            this.delegate.handleConfigAction();
        } else if (id == R.id.nav_logout) {
                this.delegate.handleLogoutAction();
        }

        // Returning true for every item, matched or not, tells NavigationView to show the item as
        // selected.
        return true;
    }
}
