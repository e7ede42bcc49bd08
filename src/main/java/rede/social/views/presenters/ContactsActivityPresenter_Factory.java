/*
 * Creates ContactsActivityPresenter instances for Dagger. Each get builds a new presenter with a
 * service from the provider, then runs the members injector on it so that injected fields are set
 * after construction. The asserts reject null collaborators only when Java assertions are enabled.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class ContactsActivityPresenter_Factory
  implements Factory<ContactsActivityPresenter> {
  private final MembersInjector<ContactsActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public ContactsActivityPresenter_Factory(MembersInjector<ContactsActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (redeSocialServiceProvider != null);
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }
  
  @Override
  public ContactsActivityPresenter get()
  {
    ContactsActivityPresenter instance = new ContactsActivityPresenter(this.redeSocialServiceProvider.get());
    // Field injection runs after the constructor, so redeSocialService ends up holding the value
    // the members injector assigns.
    this.membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<ContactsActivityPresenter> create(MembersInjector<ContactsActivityPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider)
  {
    return new ContactsActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
