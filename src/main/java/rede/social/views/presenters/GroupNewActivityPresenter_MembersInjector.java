/*
 * Fills the injectable fields of an already constructed GroupNewActivityPresenter. It first
 * applies whatever the BasePresenter injector sets, then assigns redeSocialService from its
 * provider.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.GroupNewActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public final class GroupNewActivityPresenter_MembersInjector implements MembersInjector<GroupNewActivityPresenter> {
  private final MembersInjector<BasePresenter<GroupNewActivityViewInterface>> supertypeInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  /**
   * The asserts only take effect with Java assertions enabled.
   */
  public GroupNewActivityPresenter_MembersInjector(MembersInjector<BasePresenter<GroupNewActivityViewInterface>> supertypeInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public void injectMembers(GroupNewActivityPresenter instance) {  
    // A null instance is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, so this subclass's own assignment happens last.
    supertypeInjector.injectMembers(instance);
    // Overwrites the value that the constructor already set, using a fresh get from the provider.
    instance.redeSocialService = redeSocialServiceProvider.get();
  }

  /**
   * Static entry point that wraps the two dependencies without doing any other work.
   */
  public static MembersInjector<GroupNewActivityPresenter> create(MembersInjector<BasePresenter<GroupNewActivityViewInterface>> supertypeInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new GroupNewActivityPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
  }
}
