/*
 * Fills a ReportPostActivity's injectable fields. Inherited fields go first, through the supertype
 * injector, and then the presenter field is set from its provider. The static create method is
 * just a shorthand for the constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.ReportPostActivityPresenter;

public final class ReportPostActivity_MembersInjector implements MembersInjector<ReportPostActivity> {
  private final MembersInjector<ReportPostActivity> supertypeInjector;
  private final Provider<ReportPostActivityPresenter> presenterProvider;

  public ReportPostActivity_MembersInjector(MembersInjector<ReportPostActivity> supertypeInjector, Provider<ReportPostActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // These checks are asserts and run only when assertions are enabled; with them off, a null
    // argument is accepted here and fails once injectMembers uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReportPostActivity instance) {
    // A null target throws at once, so a missing activity never reaches the injectors.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider's get is called once for every injected instance.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ReportPostActivity> create(MembersInjector<ReportPostActivity> supertypeInjector, Provider<ReportPostActivityPresenter> presenterProvider) {
    return new ReportPostActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
