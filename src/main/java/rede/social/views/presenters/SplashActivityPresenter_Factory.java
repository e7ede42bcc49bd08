/*
 * Dagger factory that creates a fresh SplashActivityPresenter on each get() call. It constructs
 * the presenter with a RedeSocialService from the provider, then runs the members injector on it
 * before returning.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class SplashActivityPresenter_Factory implements Factory<SplashActivityPresenter> {
  private final MembersInjector<SplashActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public SplashActivityPresenter_Factory(
      MembersInjector<SplashActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // Assertions are off by default on the JVM, so these lines normally let a null through; the
    // failure then happens when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public SplashActivityPresenter get() {
    SplashActivityPresenter instance =
        new SplashActivityPresenter(redeSocialServiceProvider.get());
    // Runs after the constructor, so injected fields are written onto the finished object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashActivityPresenter> create(
      MembersInjector<SplashActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new SplashActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
