/*
 * Builds CreateNewSocialNetworkFrontPageFragmentPresenter instances for Dagger. It constructs each
 * one with the provided RedeSocialService, then runs the members injector on it. Every call to get
 * yields a fresh presenter, and no instance is cached here.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class CreateNewSocialNetworkFrontPageFragmentPresenter_Factory
  implements Factory<CreateNewSocialNetworkFrontPageFragmentPresenter> {
  private final MembersInjector<CreateNewSocialNetworkFrontPageFragmentPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;
  
  public CreateNewSocialNetworkFrontPageFragmentPresenter_Factory(MembersInjector<CreateNewSocialNetworkFrontPageFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider)
  {
    // Java assert statements run only with assertions enabled. On a normal run a null argument is
    // stored and fails later, in get.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (redeSocialServiceProvider != null);
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }
  
  @Override
  public CreateNewSocialNetworkFrontPageFragmentPresenter get()
  {
    // Provider.get runs on each call, so the provider's scope, not this class, decides whether
    // presenters share one service.
    CreateNewSocialNetworkFrontPageFragmentPresenter instance = new CreateNewSocialNetworkFrontPageFragmentPresenter(this.redeSocialServiceProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }
  
  public static Factory<CreateNewSocialNetworkFrontPageFragmentPresenter> create(MembersInjector<CreateNewSocialNetworkFrontPageFragmentPresenter> membersInjector, Provider<RedeSocialService> redeSocialServiceProvider)
  {
    return new CreateNewSocialNetworkFrontPageFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
