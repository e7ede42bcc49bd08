/*
 * Builds GroupNewActivityPresenter for the dependency graph. get constructs the presenter with a
 * service from the provider, then runs the members injector on the new instance before returning
 * it.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class GroupNewActivityPresenter_Factory implements Factory<GroupNewActivityPresenter> {
  private final MembersInjector<GroupNewActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public GroupNewActivityPresenter_Factory(MembersInjector<GroupNewActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    // These asserts only run when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public GroupNewActivityPresenter get() {  
    // Each get call builds a new presenter.
    GroupNewActivityPresenter instance = new GroupNewActivityPresenter(redeSocialServiceProvider.get());
    // Runs after the constructor, so redeSocialService is assigned twice and the provider is asked
    // twice. The field keeps the second value.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupNewActivityPresenter> create(MembersInjector<GroupNewActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new GroupNewActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
