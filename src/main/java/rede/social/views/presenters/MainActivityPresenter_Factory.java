/*
 * Builds MainActivityPresenter for the dependency graph. get constructs the presenter with a
 * service from the provider, then runs the members injector on it before returning it.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final MembersInjector<MainActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public MainActivityPresenter_Factory(MembersInjector<MainActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    // These asserts only fire when Java assertions are enabled, so a null provider would otherwise
    // fail later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public MainActivityPresenter get() {  
    MainActivityPresenter instance = new MainActivityPresenter(redeSocialServiceProvider.get());
    // Runs after the constructor, so the service provider is asked twice per get and the field
    // keeps the injected value.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainActivityPresenter> create(MembersInjector<MainActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new MainActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
