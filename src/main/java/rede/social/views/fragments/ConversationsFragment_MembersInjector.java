/*
 * Fills a ConversationsFragment's injectable fields. First the supertype injector fills fields
 * inherited from superclasses, then the fragment's presenter comes from the provider. One injector
 * can serve many fragments, calling get once for each.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.ConversationsFragmentPresenter;

public final class ConversationsFragment_MembersInjector implements MembersInjector<ConversationsFragment> {
  private final MembersInjector<ConversationsFragment> supertypeInjector;
  private final Provider<ConversationsFragmentPresenter> presenterProvider;

  public ConversationsFragment_MembersInjector(MembersInjector<ConversationsFragment> supertypeInjector, Provider<ConversationsFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // The null checks are asserts and apply only when assertions are enabled; otherwise a null is
    // kept and injectMembers throws when it reaches it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ConversationsFragment instance) {
    // A null instance throws here, before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This fragment's own field is set last, so it does not depend on what the supertype injector
    // assigns.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ConversationsFragment> create(MembersInjector<ConversationsFragment> supertypeInjector, Provider<ConversationsFragmentPresenter> presenterProvider) {
    return new ConversationsFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
