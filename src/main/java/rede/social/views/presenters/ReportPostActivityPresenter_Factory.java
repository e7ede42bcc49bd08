/*
 * Supplies ReportPostActivityPresenter instances. get builds one from a fresh value of the service
 * provider, then runs the members injector on it before returning it. create is a static shortcut
 * to the constructor. The asserts reject null arguments only when Java assertions are enabled.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class ReportPostActivityPresenter_Factory implements Factory<ReportPostActivityPresenter> {
  private final MembersInjector<ReportPostActivityPresenter> membersInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public ReportPostActivityPresenter_Factory(
      MembersInjector<ReportPostActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public ReportPostActivityPresenter get() {
    // The service is the only constructor dependency; anything else comes through the members
    // injector on the next line.
    ReportPostActivityPresenter instance = new ReportPostActivityPresenter(redeSocialServiceProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReportPostActivityPresenter> create(
      MembersInjector<ReportPostActivityPresenter> membersInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new ReportPostActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
  }
}
