/*
 * Fills NetworkActivity's injected fields. BaseActivity's members are injected first through the
 * supertype injector, and then presenter and timelinePresenter are set from their providers. The
 * providers are stored once at construction and asked for values on each injectMembers call. The
 * static create method only forwards its arguments to the constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.activities.base.BaseActivity;
import rede.social.views.presenters.TimelineFragmentPresenter;
import rede.social.views.presenters.network.NetworkActivityPresenter;

public final class NetworkActivity_MembersInjector
    implements MembersInjector<NetworkActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetworkActivityPresenter> presenterProvider;

  private final Provider<TimelineFragmentPresenter> timelinePresenterProvider;

  public NetworkActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetworkActivityPresenter> presenterProvider,
      Provider<TimelineFragmentPresenter> timelinePresenterProvider) {
    // Null checks run only when assertions are enabled. Otherwise a null provider is stored and
    // surfaces on the first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert timelinePresenterProvider != null;
    this.timelinePresenterProvider = timelinePresenterProvider;
  }

  @Override
  public void injectMembers(NetworkActivity instance) {
    // A null instance throws before the supertype injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, then the two presenters in field order.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // A new or shared presenter, depending on the scope of timelinePresenterProvider.
    instance.timelinePresenter = timelinePresenterProvider.get();
  }

  /**
   * Factory that has the same argument order as the constructor and does no extra work.
   */
  public static MembersInjector<NetworkActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetworkActivityPresenter> presenterProvider,
      Provider<TimelineFragmentPresenter> timelinePresenterProvider) {
    return new NetworkActivity_MembersInjector(
        supertypeInjector, presenterProvider, timelinePresenterProvider);
  }


}
