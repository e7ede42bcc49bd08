/*
 * Fills the injectable fields of a NotificacoesActivity. injectMembers first passes the instance
 * to the supertype injector, which handles inherited fields, and then stores a presenter taken
 * from the provider.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.NotificacoesActivityPresenter;

public final class NotificacoesActivity_MembersInjector implements MembersInjector<NotificacoesActivity> {
  private final MembersInjector<NotificacoesActivity> supertypeInjector;
  private final Provider<NotificacoesActivityPresenter> presenterProvider;

  public NotificacoesActivity_MembersInjector(MembersInjector<NotificacoesActivity> supertypeInjector, Provider<NotificacoesActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // These asserts only run when assertions are enabled. Otherwise a null argument is stored
    // anyway, and it fails later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificacoesActivity instance) {
    // A null target is rejected before any work starts, so neither injector ever touches a missing
    // instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection; whatever get returns on that call becomes this
    // activity's presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NotificacoesActivity> create(MembersInjector<NotificacoesActivity> supertypeInjector, Provider<NotificacoesActivityPresenter> presenterProvider) {
    return new NotificacoesActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
