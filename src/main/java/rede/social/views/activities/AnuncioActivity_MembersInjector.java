/*
 * Injects AnuncioActivity's presenter field, after running the supertype injector for whatever the
 * parent classes declare. create is a static factory that builds the same injector as the
 * constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.AnuncioActivityPresenter;

public final class AnuncioActivity_MembersInjector implements MembersInjector<AnuncioActivity> {
  private final MembersInjector<AnuncioActivity> supertypeInjector;
  private final Provider<AnuncioActivityPresenter> presenterProvider;

  public AnuncioActivity_MembersInjector(MembersInjector<AnuncioActivity> supertypeInjector, Provider<AnuncioActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AnuncioActivity instance) {
    // A null instance fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent-class members first, then this class's presenter.
    supertypeInjector.injectMembers(instance);
    // The provider decides whether each call yields a new or a shared presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AnuncioActivity> create(MembersInjector<AnuncioActivity> supertypeInjector, Provider<AnuncioActivityPresenter> presenterProvider) {
    return new AnuncioActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
