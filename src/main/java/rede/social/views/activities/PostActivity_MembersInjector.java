/*
 * Fills PostActivity's injected field: injectMembers rejects a null instance, runs the
 * BaseActivity injector on it first, then sets timelinePresenter to whatever the provider returns.
 * create is the static factory used to build the injector from those two dependencies.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.activities.base.BaseActivity;
import rede.social.views.presenters.TimelineFragmentPresenter;

public final class PostActivity_MembersInjector implements MembersInjector<PostActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TimelineFragmentPresenter> timelinePresenterProvider;

  /**
   * The non-null checks are Java asserts, so they run only when assertions are enabled.
   */
  public PostActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<TimelineFragmentPresenter> timelinePresenterProvider) {  assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert timelinePresenterProvider != null;
    this.timelinePresenterProvider = timelinePresenterProvider;
  }

  @Override
  public void injectMembers(PostActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.timelinePresenter = this.timelinePresenterProvider.get();
  }

  public static MembersInjector<PostActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<TimelineFragmentPresenter> timelinePresenterProvider) {  
      return new PostActivity_MembersInjector(supertypeInjector, timelinePresenterProvider);
  }
}
