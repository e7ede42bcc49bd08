/*
 * Puts a FeedActivity presenter into an existing FeedActivity instance, following Dagger's
 * MembersInjector contract. A null instance is rejected before anything else. The supertype
 * injector fills the inherited members first, and only then is the presenter field set. create
 * builds the same object as the constructor. The constructor's asserts run only when Java
 * assertions are enabled.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.FeedActivityPresenter;

public final class FeedActivity_MembersInjector implements MembersInjector<FeedActivity> {
  private final MembersInjector<FeedActivity> supertypeInjector;
  private final Provider<FeedActivityPresenter> presenterProvider;

  public FeedActivity_MembersInjector(MembersInjector<FeedActivity> supertypeInjector, Provider<FeedActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FeedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() call is made on every injection, so whatever the Provider returns each time is
    // what the field holds.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FeedActivity> create(MembersInjector<FeedActivity> supertypeInjector, Provider<FeedActivityPresenter> presenterProvider) {
    return new FeedActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
