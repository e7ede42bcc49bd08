/*
 * Injects the fields of an existing MainActivityPresenter: first the BasePresenter fields through
 * the supertype injector, then redeSocialService from its provider.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.MainActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  private final MembersInjector<BasePresenter<MainActivityViewInterface>> supertypeInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  /**
   * The asserts are checked only when Java assertions are enabled.
   */
  public MainActivityPresenter_MembersInjector(MembersInjector<BasePresenter<MainActivityViewInterface>> supertypeInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {  
    // A null target is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class goes first, so this class's field is assigned last.
    supertypeInjector.injectMembers(instance);
    // Overwrites the service the constructor already received, with a new value from the provider.
    instance.redeSocialService = redeSocialServiceProvider.get();
  }

  /**
   * Static factory method that only wraps its two arguments in a new injector.
   */
  public static MembersInjector<MainActivityPresenter> create(MembersInjector<BasePresenter<MainActivityViewInterface>> supertypeInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new MainActivityPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
  }
}
