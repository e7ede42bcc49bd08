/*
 * Fills a LoginFragment's fields. The supertype injector runs first for inherited members, then
 * the presenter field is set from the provider. Obtain the injector through create or the
 * constructor before injecting.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.LoginFragmentPresenter;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<LoginFragment> supertypeInjector;
  private final Provider<LoginFragmentPresenter> presenterProvider;

  public LoginFragment_MembersInjector(MembersInjector<LoginFragment> supertypeInjector, Provider<LoginFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    // These asserts only apply when assertions are enabled; otherwise nulls are stored and fail
    // later inside injectMembers.
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null fragment throws before any injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection makes one get call, made after the inherited fields are filled.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LoginFragment> create(MembersInjector<LoginFragment> supertypeInjector, Provider<LoginFragmentPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
