/*
 * Injects a NetworkActivityConfigFragment. injectMembers rejects null, applies the supertype
 * injector, and then sets presenter from a Provider of NetworkActivityConfigFragmentPresenter.
 * Both delegates are supplied once, via the constructor or create, and reused for each call, so
 * the provider decides how many presenters exist.
 */
package rede.social.views.fragments.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.network.NetworkActivityConfigFragmentPresenter;

public final class NetworkActivityConfigFragment_MembersInjector implements MembersInjector<NetworkActivityConfigFragment> {
  private final MembersInjector<NetworkActivityConfigFragment> supertypeInjector;
  private final Provider<NetworkActivityConfigFragmentPresenter> presenterProvider;

  /**
   * Both arguments must be non-null; the asserts enforce this only when enabled.
   */
  public NetworkActivityConfigFragment_MembersInjector(MembersInjector<NetworkActivityConfigFragment> supertypeInjector, Provider<NetworkActivityConfigFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NetworkActivityConfigFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs after supertype injection, so this presenter is the value left in place.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NetworkActivityConfigFragment> create(MembersInjector<NetworkActivityConfigFragment> supertypeInjector, Provider<NetworkActivityConfigFragmentPresenter> presenterProvider) {
    return new NetworkActivityConfigFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
