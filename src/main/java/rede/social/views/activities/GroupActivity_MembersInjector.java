/*
 * Dagger members injector for GroupActivity. It runs the BaseActivity injector first, so inherited
 * fields are filled, and then sets the two presenter fields from their providers.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.activities.base.BaseActivity;
import rede.social.views.presenters.GroupActivityPresenter;
import rede.social.views.presenters.TimelineFragmentPresenter;

public final class GroupActivity_MembersInjector implements MembersInjector<GroupActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TimelineFragmentPresenter> timelinePresenterProvider;
  private final Provider<GroupActivityPresenter> groupPresenterProvider;

  public GroupActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TimelineFragmentPresenter> timelinePresenterProvider,
      Provider<GroupActivityPresenter> groupPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert timelinePresenterProvider != null;
    this.timelinePresenterProvider = timelinePresenterProvider;
    assert groupPresenterProvider != null;
    this.groupPresenterProvider = groupPresenterProvider;
  }

  @Override
  public void injectMembers(GroupActivity instance) {
    // A null target throws instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Both providers are asked on every injection. Whether a presenter is new or shared depends on
    // how it is bound.
    instance.timelinePresenter = timelinePresenterProvider.get();
    instance.groupPresenter = groupPresenterProvider.get();
  }

  /**
   * Builds the injector from the supertype injector and the two presenter providers, none of which
   * may be null.
   */
  public static MembersInjector<GroupActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TimelineFragmentPresenter> timelinePresenterProvider,
      Provider<GroupActivityPresenter> groupPresenterProvider) {  
      return new GroupActivity_MembersInjector(
      supertypeInjector, timelinePresenterProvider, groupPresenterProvider);
  }
}
