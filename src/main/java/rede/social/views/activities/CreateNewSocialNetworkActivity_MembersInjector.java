/*
 * Fills CreateNewSocialNetworkActivity's presenter field. The supertype injector sets whatever
 * parent classes declare first, then the presenter is drawn from its provider. The static create
 * method builds the same injector as the constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.CreateNewSocialNetworkPresenter;

public final class CreateNewSocialNetworkActivity_MembersInjector implements MembersInjector<CreateNewSocialNetworkActivity> {
  private final MembersInjector<CreateNewSocialNetworkActivity> supertypeInjector;
  private final Provider<CreateNewSocialNetworkPresenter> presenterProvider;

  /**
   * Both arguments are kept for every later injection, and the asserts run only with assertions
   * enabled.
   */
  public CreateNewSocialNetworkActivity_MembersInjector(MembersInjector<CreateNewSocialNetworkActivity> supertypeInjector, Provider<CreateNewSocialNetworkPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateNewSocialNetworkActivity instance) {
    // A null target is refused with NullPointerException before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent-class members are set before the presenter.
    supertypeInjector.injectMembers(instance);
    // Whether activities share one presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CreateNewSocialNetworkActivity> create(MembersInjector<CreateNewSocialNetworkActivity> supertypeInjector, Provider<CreateNewSocialNetworkPresenter> presenterProvider) {
    return new CreateNewSocialNetworkActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
