/*
 * Fills the @Inject members of an existing NotificacoesActivityPresenter: the BasePresenter
 * injector runs first, then redeSocialService is set from its provider. The Factory calls this
 * right after the constructor, so the field ends up holding the injector's value.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.NotificacoesActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

/**
 * A {@link MembersInjector} implementation for {@link NotificacoesActivityPresenter}.
 */
public final class NotificacoesActivityPresenter_MembersInjector
    implements MembersInjector<NotificacoesActivityPresenter> {
  /**
   * Handles members declared on BasePresenter, so this class only sets its own field.
   */
  private final MembersInjector<BasePresenter<NotificacoesActivityViewInterface>>
      supertypeInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public NotificacoesActivityPresenter_MembersInjector(
      MembersInjector<BasePresenter<NotificacoesActivityViewInterface>> supertypeInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // Checked only with assertions enabled; a null slips through otherwise and fails at the first
    // injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public void injectMembers(NotificacoesActivityPresenter instance) {
    // Fails fast before either injector touches the instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before this class's field.
    supertypeInjector.injectMembers(instance);
    // Replaces the value the constructor stored with a fresh provider result.
    instance.redeSocialService = redeSocialServiceProvider.get();
  }

  public static MembersInjector<NotificacoesActivityPresenter> create(
      MembersInjector<BasePresenter<NotificacoesActivityViewInterface>> supertypeInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new NotificacoesActivityPresenter_MembersInjector(
        supertypeInjector, redeSocialServiceProvider);
  }
}
