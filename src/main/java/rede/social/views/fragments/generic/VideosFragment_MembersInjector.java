/*
 * Injects a VideosFragment. Supertype injection runs first, then presenter is assigned an object
 * from a Provider of NetworkActivityVideosFragmentPresenter. Both delegates are held in final
 * fields and reused for every fragment passed to injectMembers.
 */
package rede.social.views.fragments.generic;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.network.NetworkActivityVideosFragmentPresenter;

public final class VideosFragment_MembersInjector implements MembersInjector<VideosFragment> {
  private final MembersInjector<VideosFragment> supertypeInjector;
  private final Provider<NetworkActivityVideosFragmentPresenter> presenterProvider;

  /**
   * Null arguments are rejected here only when assertions are enabled.
   */
  public VideosFragment_MembersInjector(MembersInjector<VideosFragment> supertypeInjector, Provider<NetworkActivityVideosFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VideosFragment instance) {
    // A null instance throws before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigned after supertype injection, so this value is the one kept.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<VideosFragment> create(MembersInjector<VideosFragment> supertypeInjector, Provider<NetworkActivityVideosFragmentPresenter> presenterProvider) {
    return new VideosFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
