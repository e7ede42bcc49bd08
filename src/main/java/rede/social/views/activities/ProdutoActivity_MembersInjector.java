/*
 * Fills a ProdutoActivity's fields. injectMembers runs the supertype injector for inherited
 * fields, then assigns the presenter from its provider. create simply wraps the constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.ProdutoActivityPresenter;

public final class ProdutoActivity_MembersInjector implements MembersInjector<ProdutoActivity> {
  private final MembersInjector<ProdutoActivity> supertypeInjector;
  private final Provider<ProdutoActivityPresenter> presenterProvider;

  public ProdutoActivity_MembersInjector(MembersInjector<ProdutoActivity> supertypeInjector, Provider<ProdutoActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // The null checks are asserts, so they only take effect when assertions are enabled. With them
    // off, a null provider surfaces as an exception inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProdutoActivity instance) {
    // Null targets are refused with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // One provider get call per injection supplies this activity's presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ProdutoActivity> create(MembersInjector<ProdutoActivity> supertypeInjector, Provider<ProdutoActivityPresenter> presenterProvider) {
    return new ProdutoActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
