/*
 * Injects a FullScreenImageActivity in two steps. It first runs the injector for its supertype's
 * fields, then sets the activity's presenter field from the provider, so base class members are
 * filled before the activity's own.
 */
package rede.social.media;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.FullScreenImageActivityPresenter;

public final class FullScreenImageActivity_MembersInjector implements MembersInjector<FullScreenImageActivity> {
  private final MembersInjector<FullScreenImageActivity> supertypeInjector;
  private final Provider<FullScreenImageActivityPresenter> presenterProvider;

  public FullScreenImageActivity_MembersInjector(MembersInjector<FullScreenImageActivity> supertypeInjector, Provider<FullScreenImageActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FullScreenImageActivity instance) {
    // A null activity fails here, before any injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether that returns a new presenter depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FullScreenImageActivity> create(MembersInjector<FullScreenImageActivity> supertypeInjector, Provider<FullScreenImageActivityPresenter> presenterProvider) {
    return new FullScreenImageActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
