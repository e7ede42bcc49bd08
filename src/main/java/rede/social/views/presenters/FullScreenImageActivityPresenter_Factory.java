/*
 * Dagger factory for FullScreenImageActivityPresenter. get() takes a RedeSocialService from the
 * provider, constructs a new presenter with it, and runs the members injector before returning it.
 * Nothing is cached, so each call gives a separate presenter.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class FullScreenImageActivityPresenter_Factory implements Factory<FullScreenImageActivityPresenter> {
    private final MembersInjector<FullScreenImageActivityPresenter> membersInjector;

    private final Provider<RedeSocialService> redeSocialServiceProvider;

    public FullScreenImageActivityPresenter_Factory(MembersInjector<FullScreenImageActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
        // These asserts check for null only when assertions are enabled. Otherwise a null provider
        // fails later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert redeSocialServiceProvider != null;
        this.redeSocialServiceProvider = redeSocialServiceProvider;
    }

    @Override
    public FullScreenImageActivityPresenter get() {  
        FullScreenImageActivityPresenter instance = new FullScreenImageActivityPresenter(redeSocialServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that wraps the constructor.
     */
    public static Factory<FullScreenImageActivityPresenter> create(MembersInjector<FullScreenImageActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
        return new FullScreenImageActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
    }
}
