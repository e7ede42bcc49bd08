/*
 * Supplies GalleryFragmentPresenter instances to Dagger. get() builds a presenter with a
 * RedeSocialService taken from the provider, runs the members injector on it, and returns it.
 * create() only wraps the constructor.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class GalleryFragmentPresenter_Factory implements Factory<GalleryFragmentPresenter> {
  private final MembersInjector<GalleryFragmentPresenter> membersInjector;

  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public GalleryFragmentPresenter_Factory(
      MembersInjector<GalleryFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // These asserts are checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  /**
   * Each call builds a new presenter and queries the service provider again.
   */
  @Override
  public GalleryFragmentPresenter get() {
    GalleryFragmentPresenter instance =
        new GalleryFragmentPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GalleryFragmentPresenter> create(
      MembersInjector<GalleryFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new GalleryFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
