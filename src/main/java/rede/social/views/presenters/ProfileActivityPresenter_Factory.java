/*
 * Dagger provider for ProfileActivityPresenter; each get call constructs a new presenter with a
 * service from its provider and then runs the members injector on it.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

/**
 * A {@link Factory} implementation for {@link ProfileActivityPresenter}.
 */
public final class ProfileActivityPresenter_Factory
    implements Factory<ProfileActivityPresenter> {
  /**
   * Applied to every instance get builds, after the constructor.
   */
  private final MembersInjector<ProfileActivityPresenter> membersInjector;

  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public ProfileActivityPresenter_Factory(
      MembersInjector<ProfileActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // Checked only when assertions are enabled; otherwise a null argument fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public ProfileActivityPresenter get() {
    // The constructor receives the service from a provider.get() call made once per get.
    ProfileActivityPresenter instance =
        new ProfileActivityPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ProfileActivityPresenter> create(
      MembersInjector<ProfileActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new ProfileActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
