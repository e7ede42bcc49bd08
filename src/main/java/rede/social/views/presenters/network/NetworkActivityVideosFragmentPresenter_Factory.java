/*
 * Creates NetworkActivityVideosFragmentPresenter instances: each get() call constructs a new
 * presenter around the service taken from the provider and then runs the members injector on it.
 * The static create() builds the factory from the same two collaborators.
 */
package rede.social.views.presenters.network;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class NetworkActivityVideosFragmentPresenter_Factory implements Factory<NetworkActivityVideosFragmentPresenter> {
  private final MembersInjector<NetworkActivityVideosFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public NetworkActivityVideosFragmentPresenter_Factory(MembersInjector<NetworkActivityVideosFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {  
    // Null checks here take effect only with assertions enabled; without them a null collaborator
    // surfaces later as an exception in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public NetworkActivityVideosFragmentPresenter get() {  
    // The provider is asked for a service on every call, so whether presenters share a service
    // depends on how that provider is bound.
    NetworkActivityVideosFragmentPresenter instance = new NetworkActivityVideosFragmentPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkActivityVideosFragmentPresenter> create(MembersInjector<NetworkActivityVideosFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new NetworkActivityVideosFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);  
  }  
}
