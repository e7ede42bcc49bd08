/*
 * Prepares a NetworkActivityPermissionsFragment. injectMembers passes the instance to the
 * supertype injector and afterwards stores presenterProvider.get(), a
 * NetworkActivityPermissionsFragmentPresenter, in its presenter field. The two delegates are
 * captured in final fields at construction, so one injector can inject any number of fragments
 * with the same provider.
 */
package rede.social.views.fragments.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.network.NetworkActivityPermissionsFragmentPresenter;

public final class NetworkActivityPermissionsFragment_MembersInjector implements MembersInjector<NetworkActivityPermissionsFragment> {
  private final MembersInjector<NetworkActivityPermissionsFragment> supertypeInjector;
  private final Provider<NetworkActivityPermissionsFragmentPresenter> presenterProvider;

  /**
   * Arguments must not be null; the asserts check this only when assertions are enabled.
   */
  public NetworkActivityPermissionsFragment_MembersInjector(MembersInjector<NetworkActivityPermissionsFragment> supertypeInjector, Provider<NetworkActivityPermissionsFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NetworkActivityPermissionsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype first, so presenter keeps this injector's value.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NetworkActivityPermissionsFragment> create(MembersInjector<NetworkActivityPermissionsFragment> supertypeInjector, Provider<NetworkActivityPermissionsFragmentPresenter> presenterProvider) {
    return new NetworkActivityPermissionsFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
