/*
 * Injects a RegisterUserFragment. injectMembers first lets the supertype injector fill inherited
 * fields, then assigns a presenter from the provider. The create factory and the constructor build
 * the same injector.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.RegisterUserFragmentPresenter;

public final class RegisterUserFragment_MembersInjector implements MembersInjector<RegisterUserFragment> {
  private final MembersInjector<RegisterUserFragment> supertypeInjector;
  private final Provider<RegisterUserFragmentPresenter> presenterProvider;

  public RegisterUserFragment_MembersInjector(MembersInjector<RegisterUserFragment> supertypeInjector, Provider<RegisterUserFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    // The null checks are asserts, so they only run when assertions are enabled. With them off, a
    // null is stored and the failure comes when injectMembers uses it.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RegisterUserFragment instance) {
    // A null instance is rejected before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider get call per injection; this field is written after the superclass fields.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RegisterUserFragment> create(MembersInjector<RegisterUserFragment> supertypeInjector, Provider<RegisterUserFragmentPresenter> presenterProvider) {
    return new RegisterUserFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
