/*
 * Creates NetworkActivityConfigFragmentPresenter objects: get() takes a RedeSocialService from its
 * provider for the constructor, then hands the instance to the members injector, which for this
 * class sets the service field again.
 */
package rede.social.views.presenters.network;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class NetworkActivityConfigFragmentPresenter_Factory implements Factory<NetworkActivityConfigFragmentPresenter> {
  private final MembersInjector<NetworkActivityConfigFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public NetworkActivityConfigFragmentPresenter_Factory(
      MembersInjector<NetworkActivityConfigFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // These asserts take effect only when assertions are enabled; otherwise null arguments are
    // accepted and fail later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public NetworkActivityConfigFragmentPresenter get() {
    // The provider is asked once per get() call, and each call yields a fresh presenter.
    NetworkActivityConfigFragmentPresenter instance = new NetworkActivityConfigFragmentPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkActivityConfigFragmentPresenter> create(
      MembersInjector<NetworkActivityConfigFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new NetworkActivityConfigFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
