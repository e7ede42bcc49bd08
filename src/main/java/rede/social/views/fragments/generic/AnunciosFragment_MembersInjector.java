/*
 * Injects an AnunciosFragment. The supertype injector runs on it first, and then presenter is set
 * to a NetworkActivityAnunciosFragmentPresenter from presenterProvider. The two delegates are
 * stored once and shared by every injectMembers call, so the provider decides whether fragments
 * get one presenter or several.
 */
package rede.social.views.fragments.generic;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.network.NetworkActivityAnunciosFragmentPresenter;

public final class AnunciosFragment_MembersInjector implements MembersInjector<AnunciosFragment> {
  private final MembersInjector<AnunciosFragment> supertypeInjector;
  private final Provider<NetworkActivityAnunciosFragmentPresenter> presenterProvider;

  /**
   * Arguments must be non-null; the asserts check this only when assertions are on.
   */
  public AnunciosFragment_MembersInjector(MembersInjector<AnunciosFragment> supertypeInjector, Provider<NetworkActivityAnunciosFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AnunciosFragment instance) {
    // A null instance fails here, before any delegate is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AnunciosFragment> create(MembersInjector<AnunciosFragment> supertypeInjector, Provider<NetworkActivityAnunciosFragmentPresenter> presenterProvider) {
    return new AnunciosFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
