/*
 * Fills a MemberFragment by handing it to the supertype injector and then storing a
 * NetworkActivityMembersFragmentPresenter from presenterProvider in its presenter field. The
 * injector has no state beyond these two delegates, which are fixed at construction through the
 * constructor or create.
 */
package rede.social.views.fragments.network;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.network.NetworkActivityMembersFragmentPresenter;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  private final MembersInjector<MemberFragment> supertypeInjector;
  private final Provider<NetworkActivityMembersFragmentPresenter> presenterProvider;

  /**
   * Expects non-null arguments; the asserts check this only with assertions on.
   */
  public MemberFragment_MembersInjector(MembersInjector<MemberFragment> supertypeInjector, Provider<NetworkActivityMembersFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: the presenter assignment that follows is the last write.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MemberFragment> create(MembersInjector<MemberFragment> supertypeInjector, Provider<NetworkActivityMembersFragmentPresenter> presenterProvider) {
    return new MemberFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
