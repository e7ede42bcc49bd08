/*
 * Fills the injectable fields of an existing SocialNetworkFragmentPresenter. The base-class
 * injector runs first for BasePresenter's members, and then the redeSocialService field is
 * assigned from the provider.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.SocialNetworkViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public final class SocialNetworkFragmentPresenter_MembersInjector implements MembersInjector<SocialNetworkFragmentPresenter> {
  private final MembersInjector<BasePresenter<SocialNetworkViewInterface>> supertypeInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public SocialNetworkFragmentPresenter_MembersInjector(
      MembersInjector<BasePresenter<SocialNetworkViewInterface>> supertypeInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public void injectMembers(SocialNetworkFragmentPresenter instance) {
    // Unlike the constructor asserts, this check always runs, so a null target fails here with a
    // clear message instead of inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This overwrites the service the constructor already stored; whether it is the same object
    // depends on the provider's scope.
    instance.redeSocialService = redeSocialServiceProvider.get();
  }

  public static MembersInjector<SocialNetworkFragmentPresenter> create(
      MembersInjector<BasePresenter<SocialNetworkViewInterface>> supertypeInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new SocialNetworkFragmentPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
  }
}
