/*
 * Dagger provider for ProdutoActivityPresenter; each get call constructs a new presenter from the
 * service provider and then passes it to the members injector.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

/**
 * A {@link Factory} implementation for {@link ProdutoActivityPresenter}.
 */
public final class ProdutoActivityPresenter_Factory implements Factory<ProdutoActivityPresenter> {
  /**
   * Applied to each built instance, after the constructor.
   */
  private final MembersInjector<ProdutoActivityPresenter> membersInjector;

  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public ProdutoActivityPresenter_Factory(
      MembersInjector<ProdutoActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // These asserts check only when assertions are enabled; otherwise a null fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public ProdutoActivityPresenter get() {
    // The service comes from a provider.get() call made once per get.
    ProdutoActivityPresenter instance =
        new ProdutoActivityPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ProdutoActivityPresenter> create(
      MembersInjector<ProdutoActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new ProdutoActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
