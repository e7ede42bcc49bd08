/*
 * Supplies SearchFragmentPresenter objects to Dagger. Every get() takes a RedeSocialService from
 * its provider and passes it to the constructor, then hands the new object to the members injector
 * before returning it, so each call builds a separate presenter.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class SearchFragmentPresenter_Factory implements Factory<SearchFragmentPresenter> {
  private final MembersInjector<SearchFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public SearchFragmentPresenter_Factory(
      MembersInjector<SearchFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // is stored and fails on first use in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public SearchFragmentPresenter get() {
    SearchFragmentPresenter instance =
        new SearchFragmentPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchFragmentPresenter> create(
      MembersInjector<SearchFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new SearchFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
