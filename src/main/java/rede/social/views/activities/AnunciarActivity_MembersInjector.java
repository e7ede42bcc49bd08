/*
 * Fills AnunciarActivity's injected presenter field. Inherited members are injected first through
 * the supertype injector, then presenter comes from its provider. create is a static factory that
 * builds the same injector as the constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.AnunciarActivityPresenter;

public final class AnunciarActivity_MembersInjector implements MembersInjector<AnunciarActivity> {
  private final MembersInjector<AnunciarActivity> supertypeInjector;
  private final Provider<AnunciarActivityPresenter> presenterProvider;

  public AnunciarActivity_MembersInjector(MembersInjector<AnunciarActivity> supertypeInjector, Provider<AnunciarActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AnunciarActivity instance) {
    // Refuses null with a NullPointerException, so nothing is half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The hierarchy's members are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    // A provider call per injection; the presenter's lifetime follows the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AnunciarActivity> create(MembersInjector<AnunciarActivity> supertypeInjector, Provider<AnunciarActivityPresenter> presenterProvider) {
    return new AnunciarActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
