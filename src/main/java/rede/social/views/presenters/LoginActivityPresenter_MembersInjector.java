/*
 * Injects fields into an existing LoginActivityPresenter: first the BasePresenter fields through
 * the supertype injector, then redeSocialService from its provider.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.LoginActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public final class LoginActivityPresenter_MembersInjector implements MembersInjector<LoginActivityPresenter> {
  private final MembersInjector<BasePresenter<LoginActivityViewInterface>> supertypeInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  /**
   * These asserts are skipped when Java assertions are disabled.
   */
  public LoginActivityPresenter_MembersInjector(MembersInjector<BasePresenter<LoginActivityViewInterface>> supertypeInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public void injectMembers(LoginActivityPresenter instance) {  
    // A null target fails fast with a NullPointerException, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so the subclass field assignment comes after it.
    supertypeInjector.injectMembers(instance);
    // Replaces whatever value the constructor stored.
    instance.redeSocialService = redeSocialServiceProvider.get();
  }

  /**
   * Static constructor helper that only wraps the two arguments.
   */
  public static MembersInjector<LoginActivityPresenter> create(MembersInjector<BasePresenter<LoginActivityViewInterface>> supertypeInjector, Provider<RedeSocialService> redeSocialServiceProvider) {  
    return new LoginActivityPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
  }
}
