/*
 * Supplies NetworkActivityPicturesFragmentPresenter objects: get() takes a RedeSocialService from
 * its provider for the constructor, lets the members injector fill the instance and returns it;
 * create is a static form of the constructor.
 */
package rede.social.views.presenters.network;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class NetworkActivityPicturesFragmentPresenter_Factory implements Factory<NetworkActivityPicturesFragmentPresenter> {
  private final MembersInjector<NetworkActivityPicturesFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public NetworkActivityPicturesFragmentPresenter_Factory(
      MembersInjector<NetworkActivityPicturesFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // The asserts guard against null only when assertions are enabled; otherwise the null is kept
    // until get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public NetworkActivityPicturesFragmentPresenter get() {
    // A fresh presenter comes from every get() call, with the provider asked anew each time.
    NetworkActivityPicturesFragmentPresenter instance = new NetworkActivityPicturesFragmentPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkActivityPicturesFragmentPresenter> create(
      MembersInjector<NetworkActivityPicturesFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new NetworkActivityPicturesFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
