/*
 * Injects a PublishActivity. The supertype injector fills inherited fields first, and then the
 * presenter comes from the provider. An instance built by create or the constructor can inject any
 * number of activities, with one provider call each.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.PublishActivityPresenter;

public final class PublishActivity_MembersInjector implements MembersInjector<PublishActivity> {
  private final MembersInjector<PublishActivity> supertypeInjector;
  private final Provider<PublishActivityPresenter> presenterProvider;

  public PublishActivity_MembersInjector(MembersInjector<PublishActivity> supertypeInjector, Provider<PublishActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // These asserts only guard while assertions are enabled; otherwise null arguments are stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PublishActivity instance) {
    // A null activity fails fast here, before either injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The presenter is set after the supertype step, so this class's own field is written last.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PublishActivity> create(MembersInjector<PublishActivity> supertypeInjector, Provider<PublishActivityPresenter> presenterProvider) {
    return new PublishActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
