/*
 * Dagger provider for NotificacoesActivityPresenter: each get call builds a new instance through
 * the constructor, then hands it to the members injector, which fills the @Inject fields.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

/**
 * A {@link Factory} implementation for {@link NotificacoesActivityPresenter}.
 */
public final class NotificacoesActivityPresenter_Factory
    implements Factory<NotificacoesActivityPresenter> {
  /**
   * Applied to every instance get builds, after the constructor has run.
   */
  private final MembersInjector<NotificacoesActivityPresenter>
      membersInjector;

  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public NotificacoesActivityPresenter_Factory(
      MembersInjector<NotificacoesActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public NotificacoesActivityPresenter get() {
    // The constructor receives one provider.get() result, and injectMembers calls the provider
    // again for the field, so an unscoped provider may supply two different instances.
    NotificacoesActivityPresenter instance =
        new NotificacoesActivityPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<NotificacoesActivityPresenter> create(
      MembersInjector<NotificacoesActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new NotificacoesActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
