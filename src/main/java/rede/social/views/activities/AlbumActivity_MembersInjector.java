/*
 * Fills AlbumActivity's injected field: it first runs the supertype's injector for inherited
 * members, then sets presenter from its provider. create builds the same injector as the
 * constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.AlbumActivityPresenter;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final MembersInjector<AlbumActivity> supertypeInjector;
  private final Provider<AlbumActivityPresenter> presenterProvider;

  public AlbumActivity_MembersInjector(MembersInjector<AlbumActivity> supertypeInjector, Provider<AlbumActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // A null instance is refused with NullPointerException before any injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so fields higher in the class hierarchy are set before this
    // class's own.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each call. Whether it hands back a shared presenter depends
    // on its scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AlbumActivity> create(MembersInjector<AlbumActivity> supertypeInjector, Provider<AlbumActivityPresenter> presenterProvider) {
    return new AlbumActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
