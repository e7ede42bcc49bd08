/*
 * Injects a LinksFragment. After the supertype injector runs on the instance, presenter receives a
 * NetworkActivityLinksFragmentPresenter from presenterProvider. create and the constructor only
 * store the two delegates, which are then reused for each injected fragment.
 */
package rede.social.views.fragments.generic;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.network.NetworkActivityLinksFragmentPresenter;

public final class LinksFragment_MembersInjector implements MembersInjector<LinksFragment> {
  private final MembersInjector<LinksFragment> supertypeInjector;
  private final Provider<NetworkActivityLinksFragmentPresenter> presenterProvider;

  /**
   * Non-null arguments are required; the asserts check this only with assertions enabled.
   */
  public LinksFragment_MembersInjector(MembersInjector<LinksFragment> supertypeInjector, Provider<NetworkActivityLinksFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LinksFragment instance) {
    // Rejects a null fragment before touching either delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so presenter keeps this injector's value.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LinksFragment> create(MembersInjector<LinksFragment> supertypeInjector, Provider<NetworkActivityLinksFragmentPresenter> presenterProvider) {
    return new LinksFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
