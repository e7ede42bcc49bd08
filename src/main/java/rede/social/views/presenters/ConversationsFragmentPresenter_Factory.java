/*
 * Supplies ConversationsFragmentPresenter instances to Dagger. Each get asks the provider for a
 * RedeSocialService, constructs a new presenter with it and runs the members injector on that
 * instance before returning it. The constructor's asserts check for null collaborators only when
 * Java assertions are on.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class ConversationsFragmentPresenter_Factory
  implements Factory<ConversationsFragmentPresenter> {
  private final MembersInjector<ConversationsFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public ConversationsFragmentPresenter_Factory(MembersInjector<ConversationsFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (redeSocialServiceProvider != null);
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }
  
  @Override
  public ConversationsFragmentPresenter get()
  {
    ConversationsFragmentPresenter instance = new ConversationsFragmentPresenter(this.redeSocialServiceProvider.get());
    // Injection after construction fills whatever fields the members injector covers. The
    // constructor has already set redeSocialService.
    this.membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<ConversationsFragmentPresenter> create(MembersInjector<ConversationsFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider)
  {
    return new ConversationsFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
