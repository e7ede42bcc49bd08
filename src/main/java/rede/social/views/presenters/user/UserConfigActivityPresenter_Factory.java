/*
 * Produces UserConfigActivityPresenter instances: get() constructs a presenter around the service
 * from the provider and then applies the members injector to it. The static create() just calls
 * the constructor with both collaborators.
 */
package rede.social.views.presenters.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class UserConfigActivityPresenter_Factory implements Factory<UserConfigActivityPresenter> {
  private final MembersInjector<UserConfigActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public UserConfigActivityPresenter_Factory(MembersInjector<UserConfigActivityPresenter> membersInjector, 
      Provider<RedeSocialService> redeSocialServiceProvider) {  
    // These checks run only with assertions enabled; without them a null collaborator is stored
    // and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public UserConfigActivityPresenter get() {  
    UserConfigActivityPresenter instance = new UserConfigActivityPresenter(redeSocialServiceProvider.get());
    // Members are injected after the constructor has stored the service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserConfigActivityPresenter> create(MembersInjector<UserConfigActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new UserConfigActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);  
  }  
}
