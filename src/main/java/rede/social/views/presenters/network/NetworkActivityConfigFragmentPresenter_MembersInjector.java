/*
 * Fills the injectable fields of a NetworkActivityConfigFragmentPresenter after it is built.
 * injectMembers first lets the injector for BasePresenter handle the inherited part, then sets
 * redeSocialService from the provider, so when a factory's get() calls this, the constructor has
 * already stored a service.
 */
package rede.social.views.presenters.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.network.NetworkActivityConfigFragmentViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public final class NetworkActivityConfigFragmentPresenter_MembersInjector implements MembersInjector<NetworkActivityConfigFragmentPresenter> {
  private final MembersInjector<BasePresenter<NetworkActivityConfigFragmentViewInterface>> supertypeInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public NetworkActivityConfigFragmentPresenter_MembersInjector(
      MembersInjector<BasePresenter<NetworkActivityConfigFragmentViewInterface>> supertypeInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // Checked only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public void injectMembers(NetworkActivityConfigFragmentPresenter instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This replaces the service the constructor stored with a fresh value from the provider.
    instance.redeSocialService = redeSocialServiceProvider.get();
  }

  public static MembersInjector<NetworkActivityConfigFragmentPresenter> create(
      MembersInjector<BasePresenter<NetworkActivityConfigFragmentViewInterface>> supertypeInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new NetworkActivityConfigFragmentPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
  }
}
