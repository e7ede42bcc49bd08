/*
 * Injects a SplashActivity. injectMembers lets the supertype injector fill inherited fields, then
 * stores a presenter obtained from the provider. Construct the injector with both collaborators
 * before the first call.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.SplashActivityPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<SplashActivity> supertypeInjector;
  private final Provider<SplashActivityPresenter> presenterProvider;

  public SplashActivity_MembersInjector(MembersInjector<SplashActivity> supertypeInjector, Provider<SplashActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // These asserts are only active when assertions are enabled; otherwise nulls are stored and
    // the failure shows up inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on the provider exactly once; the presenter field is written after
    // the inherited fields.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SplashActivity> create(MembersInjector<SplashActivity> supertypeInjector, Provider<SplashActivityPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
