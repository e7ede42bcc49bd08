/*
 * Fills the injectable fields of an existing ContactsActivityPresenter for Dagger. It first
 * delegates to the BasePresenter injector so that superclass fields are set, then assigns
 * redeSocialService from its provider. A null instance raises NullPointerException before any
 * field is touched.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.ContactsActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public final class ContactsActivityPresenter_MembersInjector
  implements MembersInjector<ContactsActivityPresenter> {
  private final MembersInjector<BasePresenter<ContactsActivityViewInterface>> supertypeInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public ContactsActivityPresenter_MembersInjector(MembersInjector<BasePresenter<ContactsActivityViewInterface>> supertypeInjector, Provider<RedeSocialService> redeSocialServiceProvider)
  {
    assert (supertypeInjector != null);
    this.supertypeInjector = supertypeInjector;
    assert (redeSocialServiceProvider != null);
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }
  
  @Override
  public void injectMembers(ContactsActivityPresenter instance)
  {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the subclass field is written last and replaces the value
    // the constructor stored.
    this.supertypeInjector.injectMembers(instance);
    instance.redeSocialService = this.redeSocialServiceProvider.get();
  }
  
  public static MembersInjector<ContactsActivityPresenter> create(MembersInjector<BasePresenter<ContactsActivityViewInterface>> supertypeInjector, Provider<RedeSocialService> redeSocialServiceProvider)
  {
    return new ContactsActivityPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
  }
}
