/*
 * Injects a SocialNetworksSuggestionFragment with the same presenter type,
 * SocialNetworkFragmentPresenter, as the SocialNetworksFragment injector. injectMembers runs the
 * supertype injector on the instance and then writes presenterProvider.get() into its presenter
 * field, so this assignment is the one that remains.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.SocialNetworkFragmentPresenter;

public final class SocialNetworksSuggestionFragment_MembersInjector implements MembersInjector<SocialNetworksSuggestionFragment> {
  private final MembersInjector<SocialNetworksSuggestionFragment> supertypeInjector;
  private final Provider<SocialNetworkFragmentPresenter> presenterProvider;

  /**
   * Requires non-null arguments; the asserts check that only with assertions enabled.
   */
  public SocialNetworksSuggestionFragment_MembersInjector(MembersInjector<SocialNetworksSuggestionFragment> supertypeInjector, Provider<SocialNetworkFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SocialNetworksSuggestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Equivalent to the constructor, except that callers see only the MembersInjector interface
   * type.
   */
  public static MembersInjector<SocialNetworksSuggestionFragment> create(MembersInjector<SocialNetworksSuggestionFragment> supertypeInjector, Provider<SocialNetworkFragmentPresenter> presenterProvider) {
    return new SocialNetworksSuggestionFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
