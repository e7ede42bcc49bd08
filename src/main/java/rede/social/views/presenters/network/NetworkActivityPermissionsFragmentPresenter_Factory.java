/*
 * Builds NetworkActivityPermissionsFragmentPresenter objects: get() hands a RedeSocialService from
 * the provider to the constructor, then runs the members injector on the new presenter before
 * returning it; the static create just calls the constructor.
 */
package rede.social.views.presenters.network;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class NetworkActivityPermissionsFragmentPresenter_Factory implements Factory<NetworkActivityPermissionsFragmentPresenter> {
  private final MembersInjector<NetworkActivityPermissionsFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public NetworkActivityPermissionsFragmentPresenter_Factory(
      MembersInjector<NetworkActivityPermissionsFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // These null checks only run when the JVM has assertions enabled; without them a null is
    // stored and fails in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public NetworkActivityPermissionsFragmentPresenter get() {
    // Each get() call asks the provider again and returns a distinct presenter.
    NetworkActivityPermissionsFragmentPresenter instance = new NetworkActivityPermissionsFragmentPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkActivityPermissionsFragmentPresenter> create(
      MembersInjector<NetworkActivityPermissionsFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new NetworkActivityPermissionsFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
