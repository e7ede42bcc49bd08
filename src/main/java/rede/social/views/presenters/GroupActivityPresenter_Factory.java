/*
 * Builds GroupActivityPresenter for the dependency graph: it gets the service from its provider
 * for the constructor, then runs the members injector on the new instance.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class GroupActivityPresenter_Factory implements Factory<GroupActivityPresenter> {

    private final MembersInjector<GroupActivityPresenter> membersInjector;
    private final Provider<RedeSocialService> redeSocialServiceProvider;

    /**
     * These null checks are Java assertions, so they run only when assertions are enabled.
     */
    public GroupActivityPresenter_Factory(MembersInjector<GroupActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert redeSocialServiceProvider != null;
        this.redeSocialServiceProvider = redeSocialServiceProvider;
    }

    @Override
    public GroupActivityPresenter get() {
        // Each get() creates a fresh presenter, with constructor injection first and member
        // injection second.
        GroupActivityPresenter instance = new GroupActivityPresenter(redeSocialServiceProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * A static entry point that only wraps the constructor.
     */
    public static Factory<GroupActivityPresenter> create(MembersInjector<GroupActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {
        return new GroupActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
    }

}
