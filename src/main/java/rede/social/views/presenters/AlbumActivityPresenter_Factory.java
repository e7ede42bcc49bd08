/*
 * Factory that builds an AlbumActivityPresenter. It passes the provider's RedeSocialService to the
 * constructor and then runs the members injector on the new instance. The asserts reject null
 * collaborators only when assertions are enabled.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class AlbumActivityPresenter_Factory implements Factory<AlbumActivityPresenter> {
  private final MembersInjector<AlbumActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public AlbumActivityPresenter_Factory(MembersInjector<AlbumActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public AlbumActivityPresenter get() {  
    // A new presenter is created on every call, and member injection happens after construction.
    AlbumActivityPresenter instance =
        new AlbumActivityPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two collaborators in a new factory.
   */
  public static Factory<AlbumActivityPresenter> create(MembersInjector<AlbumActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new AlbumActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
