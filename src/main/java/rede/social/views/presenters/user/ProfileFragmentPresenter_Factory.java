/*
 * Supplies ProfileFragmentPresenter instances: get() builds a new presenter with the service from
 * the provider and then passes it to the members injector. The static create() is a shorthand for
 * the constructor.
 */
package rede.social.views.presenters.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class ProfileFragmentPresenter_Factory implements Factory<ProfileFragmentPresenter> {
  private final MembersInjector<ProfileFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public ProfileFragmentPresenter_Factory(MembersInjector<ProfileFragmentPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {  
    // The asserts guard against null only when assertions are enabled at runtime; otherwise a null
    // is kept and breaks get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public ProfileFragmentPresenter get() {  
    ProfileFragmentPresenter instance = new ProfileFragmentPresenter(redeSocialServiceProvider.get());
    // Injection of members comes after construction, so the presenter already holds its service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProfileFragmentPresenter> create(MembersInjector<ProfileFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new ProfileFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);  
  }  
}
