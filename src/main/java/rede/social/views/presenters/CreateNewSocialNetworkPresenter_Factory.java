/*
 * Builds CreateNewSocialNetworkPresenter instances for Dagger. Each get() takes a
 * RedeSocialService from the stored provider, passes it to the presenter constructor, and then
 * lets the members injector fill the presenter's injected members. Nothing is cached, so every
 * call returns a new presenter.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class CreateNewSocialNetworkPresenter_Factory implements Factory<CreateNewSocialNetworkPresenter> {
    private final MembersInjector<CreateNewSocialNetworkPresenter> membersInjector;

    private final Provider<RedeSocialService> redeSocialServiceProvider;

    public CreateNewSocialNetworkPresenter_Factory(MembersInjector<CreateNewSocialNetworkPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
        // These asserts check for null only when assertions are enabled. Otherwise a null argument
        // is stored here and only fails when get() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert redeSocialServiceProvider != null;
        this.redeSocialServiceProvider = redeSocialServiceProvider;
    }

    @Override
    public CreateNewSocialNetworkPresenter get() {  
        CreateNewSocialNetworkPresenter instance = new CreateNewSocialNetworkPresenter(redeSocialServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that wraps the constructor with the same two arguments.
     */
    public static Factory<CreateNewSocialNetworkPresenter> create(MembersInjector<CreateNewSocialNetworkPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
        return new CreateNewSocialNetworkPresenter_Factory(membersInjector, redeSocialServiceProvider);
    }
}
