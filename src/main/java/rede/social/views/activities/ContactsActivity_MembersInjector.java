/*
 * Gives ContactsActivity its presenter, running the supertype injector first so parent-class
 * members are set too. create returns a new injector built from the same two arguments.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.ContactsActivityPresenter;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final MembersInjector<ContactsActivity> supertypeInjector;
  private final Provider<ContactsActivityPresenter> presenterProvider;

  /**
   * Asserts guard against null arguments only when the runtime has assertions enabled.
   */
  public ContactsActivity_MembersInjector(MembersInjector<ContactsActivity> supertypeInjector, Provider<ContactsActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // Throws NullPointerException rather than injecting into nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider once for a presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ContactsActivity> create(MembersInjector<ContactsActivity> supertypeInjector, Provider<ContactsActivityPresenter> presenterProvider) {
    return new ContactsActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
