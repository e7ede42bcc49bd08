/*
 * Injects a PageNewActivity in two steps. The supertype injector handles inherited fields first,
 * and then the presenter field gets a value from the provider. Build the injector through create
 * or the constructor before calling injectMembers.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.PageNewActivityPresenter;

public final class PageNewActivity_MembersInjector implements MembersInjector<PageNewActivity> {
  private final MembersInjector<PageNewActivity> supertypeInjector;
  private final Provider<PageNewActivityPresenter> presenterProvider;

  public PageNewActivity_MembersInjector(MembersInjector<PageNewActivity> supertypeInjector, Provider<PageNewActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // These asserts only check when assertions are enabled; if they are off, a null is kept and
    // injectMembers fails when it uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PageNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, and only then this class's own presenter field.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call makes exactly one get call on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PageNewActivity> create(MembersInjector<PageNewActivity> supertypeInjector, Provider<PageNewActivityPresenter> presenterProvider) {
    return new PageNewActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
