/*
 * Supplies a GalleryFragment's presenter from a Provider of GalleryFragmentPresenter, after first
 * letting the supertype injector handle the same instance. The injector holds both delegates in
 * final fields and does nothing else.
 */
package rede.social.views.fragments.generic;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.GalleryFragmentPresenter;

public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final MembersInjector<GalleryFragment> supertypeInjector;
  private final Provider<GalleryFragmentPresenter> presenterProvider;

  /**
   * Both arguments must be non-null; the asserts check this only when enabled.
   */
  public GalleryFragment_MembersInjector(MembersInjector<GalleryFragment> supertypeInjector, Provider<GalleryFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before the presenter assignment, so the value from this injector is the one kept.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GalleryFragment> create(MembersInjector<GalleryFragment> supertypeInjector, Provider<GalleryFragmentPresenter> presenterProvider) {
    return new GalleryFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
