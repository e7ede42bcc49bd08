/*
 * Builds LoginActivityPresenter for the dependency graph. get constructs the presenter with a
 * service from the provider, then lets the members injector fill its fields before returning it.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final MembersInjector<LoginActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public LoginActivityPresenter_Factory(MembersInjector<LoginActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    // The asserts are only checked with Java assertions enabled, so a null provider would
    // otherwise surface later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public LoginActivityPresenter get() {  
    LoginActivityPresenter instance = new LoginActivityPresenter(redeSocialServiceProvider.get());
    // Runs after construction, so the service provider is called twice per get and the injected
    // value replaces the constructor's.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginActivityPresenter> create(MembersInjector<LoginActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new LoginActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
