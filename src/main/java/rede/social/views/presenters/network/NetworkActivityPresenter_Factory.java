/*
 * Builds NetworkActivityPresenter objects: get() takes a RedeSocialService from the stored
 * provider, passes it to the constructor, and then hands the new object to the members injector.
 * The static create() wraps the two collaborators in a new factory.
 */
package rede.social.views.presenters.network;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class NetworkActivityPresenter_Factory implements Factory<NetworkActivityPresenter> {
  private final MembersInjector<NetworkActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public NetworkActivityPresenter_Factory(MembersInjector<NetworkActivityPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {  
    // These asserts reject null only when the JVM runs with assertions enabled; otherwise a null
    // is stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public NetworkActivityPresenter get() {  
    NetworkActivityPresenter instance = new NetworkActivityPresenter(redeSocialServiceProvider.get());
    // Members injection runs after the constructor, so it sees an object that already holds its
    // service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkActivityPresenter> create(MembersInjector<NetworkActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new NetworkActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);  
  }  
}
