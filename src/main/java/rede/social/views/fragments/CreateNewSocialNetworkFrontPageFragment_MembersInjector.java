/*
 * Injects a CreateNewSocialNetworkFrontPageFragment. injectMembers first delegates inherited
 * fields to the supertype injector, then stores the presenter supplied by the provider. create is
 * a static shorthand for the constructor, and the resulting injector can be reused for any number
 * of fragments.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.CreateNewSocialNetworkFrontPageFragmentPresenter;

public final class CreateNewSocialNetworkFrontPageFragment_MembersInjector implements MembersInjector<CreateNewSocialNetworkFrontPageFragment> {
  private final MembersInjector<CreateNewSocialNetworkFrontPageFragment> supertypeInjector;
  private final Provider<CreateNewSocialNetworkFrontPageFragmentPresenter> presenterProvider;

  public CreateNewSocialNetworkFrontPageFragment_MembersInjector(MembersInjector<CreateNewSocialNetworkFrontPageFragment> supertypeInjector, Provider<CreateNewSocialNetworkFrontPageFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // These asserts check for null only when assertions are enabled; with them off, a null
    // argument is accepted and causes an exception on the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CreateNewSocialNetworkFrontPageFragment instance) {
    // A null target is refused at once, so no partial injection ever starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider's get runs once per call, after the superclass fields are filled.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CreateNewSocialNetworkFrontPageFragment> create(MembersInjector<CreateNewSocialNetworkFrontPageFragment> supertypeInjector, Provider<CreateNewSocialNetworkFrontPageFragmentPresenter> presenterProvider) {
    return new CreateNewSocialNetworkFrontPageFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
