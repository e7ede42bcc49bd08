/*
 * Fills a SearchFragment's dependencies. injectMembers first hands the instance to the supertype
 * injector, then assigns presenter a SearchFragmentPresenter taken from presenterProvider. Both
 * collaborators are fixed at construction, through create or the constructor, and reused on every
 * call.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.SearchFragmentPresenter;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final MembersInjector<SearchFragment> supertypeInjector;
  private final Provider<SearchFragmentPresenter> presenterProvider;

  /**
   * Both arguments must be non-null; the asserts enforce this only when JVM assertions are
   * enabled.
   */
  public SearchFragment_MembersInjector(MembersInjector<SearchFragment> supertypeInjector, Provider<SearchFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so presenter ends up with this provider's value.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SearchFragment> create(MembersInjector<SearchFragment> supertypeInjector, Provider<SearchFragmentPresenter> presenterProvider) {
    return new SearchFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
