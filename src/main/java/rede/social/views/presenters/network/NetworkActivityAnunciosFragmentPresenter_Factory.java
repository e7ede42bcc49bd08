/*
 * Builds NetworkActivityAnunciosFragmentPresenter objects for Dagger: get() takes a
 * RedeSocialService from its provider, passes it to the constructor, then runs the members
 * injector on the new object before returning it.
 */
package rede.social.views.presenters.network;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class NetworkActivityAnunciosFragmentPresenter_Factory implements Factory<NetworkActivityAnunciosFragmentPresenter> {
  private final MembersInjector<NetworkActivityAnunciosFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public NetworkActivityAnunciosFragmentPresenter_Factory(
      MembersInjector<NetworkActivityAnunciosFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public NetworkActivityAnunciosFragmentPresenter get() {
    // Each call builds a new presenter and asks the provider again, so whether the service is
    // shared depends on that provider.
    NetworkActivityAnunciosFragmentPresenter instance = new NetworkActivityAnunciosFragmentPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkActivityAnunciosFragmentPresenter> create(
      MembersInjector<NetworkActivityAnunciosFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new NetworkActivityAnunciosFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
