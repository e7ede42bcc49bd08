/*
 * Sets up a TimelineFragment by first applying the supertype injector and then assigning presenter
 * from a Provider of TimelineFragmentPresenter. Construction, direct or through create, only
 * stores the two delegates.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.TimelineFragmentPresenter;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final MembersInjector<TimelineFragment> supertypeInjector;
  private final Provider<TimelineFragmentPresenter> presenterProvider;

  /**
   * Both arguments are expected to be non-null; the asserts check this only with assertions
   * enabled.
   */
  public TimelineFragment_MembersInjector(MembersInjector<TimelineFragment> supertypeInjector, Provider<TimelineFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TimelineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Runs after supertype injection, so the presenter set here is not overwritten by it.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TimelineFragment> create(MembersInjector<TimelineFragment> supertypeInjector, Provider<TimelineFragmentPresenter> presenterProvider) {
    return new TimelineFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
