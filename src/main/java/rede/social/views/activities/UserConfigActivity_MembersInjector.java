/*
 * Fills a UserConfigActivity's fields. The supertype injector goes first for inherited members,
 * and the presenter from the user presenters package is assigned afterwards. create returns a new
 * injector holding the two arguments.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.user.UserConfigActivityPresenter;

public final class UserConfigActivity_MembersInjector implements MembersInjector<UserConfigActivity> {
  private final MembersInjector<UserConfigActivity> supertypeInjector;
  private final Provider<UserConfigActivityPresenter> presenterProvider;

  public UserConfigActivity_MembersInjector(MembersInjector<UserConfigActivity> supertypeInjector, Provider<UserConfigActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // The null checks exist only as asserts, so they apply only when assertions are enabled.
    // Otherwise a null is kept and fails when injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UserConfigActivity instance) {
    // A null target throws here, so neither injector ever receives it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A single get call per injection supplies the presenter, written after the superclass fields.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<UserConfigActivity> create(MembersInjector<UserConfigActivity> supertypeInjector, Provider<UserConfigActivityPresenter> presenterProvider) {
    return new UserConfigActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
