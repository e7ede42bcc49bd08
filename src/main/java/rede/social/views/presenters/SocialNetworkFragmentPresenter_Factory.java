/*
 * Builds a new SocialNetworkFragmentPresenter on each get(). The constructor receives a
 * RedeSocialService from the provider, and the instance then goes through the supplied members
 * injector before it is returned.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class SocialNetworkFragmentPresenter_Factory implements Factory<SocialNetworkFragmentPresenter> {
  private final MembersInjector<SocialNetworkFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public SocialNetworkFragmentPresenter_Factory(
      MembersInjector<SocialNetworkFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // With assertions disabled these checks do nothing, so a null provider only surfaces as a
    // NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public SocialNetworkFragmentPresenter get() {
    SocialNetworkFragmentPresenter instance =
        new SocialNetworkFragmentPresenter(redeSocialServiceProvider.get());
    // Injection must follow construction because the injector writes into fields of an object that
    // already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SocialNetworkFragmentPresenter> create(
      MembersInjector<SocialNetworkFragmentPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new SocialNetworkFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
