/*
 * Dagger factory for CreateNewSocialNetworkSearchFragmentPresenter. get() constructs a new
 * presenter with the RedeSocialService the provider hands out at that moment, then runs the
 * members injector on it before returning. Nothing is cached, so two calls give two separate
 * presenters.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class CreateNewSocialNetworkSearchFragmentPresenter_Factory implements Factory<CreateNewSocialNetworkSearchFragmentPresenter> {
    private final MembersInjector<CreateNewSocialNetworkSearchFragmentPresenter> membersInjector;

    private final Provider<RedeSocialService> redeSocialServiceProvider;

    public CreateNewSocialNetworkSearchFragmentPresenter_Factory(MembersInjector<CreateNewSocialNetworkSearchFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
        // These null checks depend on assertions being enabled. Without them, a null provider only
        // surfaces as a NullPointerException inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert redeSocialServiceProvider != null;
        this.redeSocialServiceProvider = redeSocialServiceProvider;
    }

    @Override
    public CreateNewSocialNetworkSearchFragmentPresenter get() {  
        CreateNewSocialNetworkSearchFragmentPresenter instance = new CreateNewSocialNetworkSearchFragmentPresenter(redeSocialServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static helper that simply wraps the constructor.
     */
    public static Factory<CreateNewSocialNetworkSearchFragmentPresenter> create(MembersInjector<CreateNewSocialNetworkSearchFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
        return new CreateNewSocialNetworkSearchFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
    }
}
