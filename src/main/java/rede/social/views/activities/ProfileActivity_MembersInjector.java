/*
 * Dagger members injector for ProfileActivity. It first runs the BaseActivity injector, then sets
 * the profile and timeline presenter fields from their providers. The static create method is the
 * factory that builds it from the supertype injector and two providers.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.activities.base.BaseActivity;
import rede.social.views.presenters.ProfileActivityPresenter;
import rede.social.views.presenters.TimelineFragmentPresenter;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ProfileActivityPresenter> profilePresenterProvider;
  private final Provider<TimelineFragmentPresenter> timelinePresenterProvider;

  public ProfileActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProfileActivityPresenter> profilePresenterProvider,
      Provider<TimelineFragmentPresenter> timelinePresenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored
    // silently and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert profilePresenterProvider != null;
    this.profilePresenterProvider = profilePresenterProvider;
    assert timelinePresenterProvider != null;
    this.timelinePresenterProvider = timelinePresenterProvider;
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass fields, so anything BaseActivity
    // receives is already set when the presenters arrive.
    supertypeInjector.injectMembers(instance);
    // get is called on every injection. Whether both activities share one presenter instance
    // depends on how the binding is scoped.
    instance.profilePresenter = profilePresenterProvider.get();
    instance.timelinePresenter = timelinePresenterProvider.get();
  }

  public static MembersInjector<ProfileActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ProfileActivityPresenter> profilePresenterProvider,
      Provider<TimelineFragmentPresenter> timelinePresenterProvider) {
    return new ProfileActivity_MembersInjector(
        supertypeInjector, profilePresenterProvider, timelinePresenterProvider);
  }
}
