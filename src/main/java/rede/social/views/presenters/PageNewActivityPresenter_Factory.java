/*
 * Dagger provider for PageNewActivityPresenter; each get call constructs a new presenter from the
 * service provider and then runs the members injector on it.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

/**
 * A {@link Factory} implementation for {@link PageNewActivityPresenter}.
 */
public final class PageNewActivityPresenter_Factory implements Factory<PageNewActivityPresenter> {
  /**
   * Applied to every instance get builds, after the constructor.
   */
  private final MembersInjector<PageNewActivityPresenter> membersInjector;

  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public PageNewActivityPresenter_Factory(
      MembersInjector<PageNewActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // These asserts run only with assertions enabled, so a null otherwise surfaces later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public PageNewActivityPresenter get() {
    // provider.get() is called here and again inside injectMembers, which then sets the field.
    PageNewActivityPresenter instance =
        new PageNewActivityPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<PageNewActivityPresenter> create(
      MembersInjector<PageNewActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new PageNewActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
