/*
 * Completes a PagesFragment by running the supertype injector and then setting presenter to a
 * NetworkActivityPagesFragmentPresenter obtained from presenterProvider. The constructor and
 * create differ only in the declared type that callers receive.
 */
package rede.social.views.fragments.generic;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.network.NetworkActivityPagesFragmentPresenter;

public final class PagesFragment_MembersInjector implements MembersInjector<PagesFragment> {
  private final MembersInjector<PagesFragment> supertypeInjector;
  private final Provider<NetworkActivityPagesFragmentPresenter> presenterProvider;

  /**
   * Arguments must be non-null; the asserts catch a null only with assertions enabled.
   */
  public PagesFragment_MembersInjector(MembersInjector<PagesFragment> supertypeInjector, Provider<NetworkActivityPagesFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PagesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so the presenter set next is the final value.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PagesFragment> create(MembersInjector<PagesFragment> supertypeInjector, Provider<NetworkActivityPagesFragmentPresenter> presenterProvider) {
    return new PagesFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
