/*
 * Fills LoginActivity's injected fields. Base-class members are injected first through the
 * supertype injector, and then presenter and loginFragment are set from their providers. Each
 * injectMembers call asks every provider for a value. Instances are built through the static
 * create method or the constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.activities.base.BaseActivity;
import rede.social.views.fragments.LoginFragment;
import rede.social.views.presenters.LoginActivityPresenter;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<LoginActivityPresenter> presenterProvider;

  private final Provider<LoginFragment> loginFragmentProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginActivityPresenter> presenterProvider,

      Provider<LoginFragment> loginFragmentProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loginFragmentProvider != null;
    this.loginFragmentProvider = loginFragmentProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // Whether this is a new or shared LoginFragment depends on the provider's scope.
    instance.loginFragment = loginFragmentProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<LoginActivityPresenter> presenterProvider,

      Provider<LoginFragment> loginFragmentProvider) {
    return new LoginActivity_MembersInjector(
        supertypeInjector, presenterProvider,  loginFragmentProvider);
  }
}
