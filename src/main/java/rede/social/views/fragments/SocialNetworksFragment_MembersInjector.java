/*
 * Completes injection of a SocialNetworksFragment in two steps: first whatever the supertype
 * injector sets, then presenter, which gets an object from a Provider of
 * SocialNetworkFragmentPresenter. The injector keeps both delegates in final fields, so one
 * instance can serve many fragments.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.SocialNetworkFragmentPresenter;

public final class SocialNetworksFragment_MembersInjector implements MembersInjector<SocialNetworksFragment> {
  private final MembersInjector<SocialNetworksFragment> supertypeInjector;
  private final Provider<SocialNetworkFragmentPresenter> presenterProvider;

  /**
   * Null arguments are caught here only when assertions are on; otherwise the first injectMembers
   * fails.
   */
  public SocialNetworksFragment_MembersInjector(MembersInjector<SocialNetworksFragment> supertypeInjector, Provider<SocialNetworkFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SocialNetworksFragment instance) {
    // A null fragment is rejected before either delegate runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SocialNetworksFragment> create(MembersInjector<SocialNetworksFragment> supertypeInjector, Provider<SocialNetworkFragmentPresenter> presenterProvider) {
    return new SocialNetworksFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
