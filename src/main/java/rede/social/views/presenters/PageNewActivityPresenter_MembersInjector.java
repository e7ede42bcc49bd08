/*
 * Fills the @Inject members of an existing PageNewActivityPresenter: members declared on
 * BasePresenter are handled first by the supertype injector, then redeSocialService is taken from
 * its provider. The Factory calls this right after construction, so the field ends up holding the
 * injector's value.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.PageNewActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

/**
 * A {@link MembersInjector} implementation for {@link PageNewActivityPresenter}.
 */
public final class PageNewActivityPresenter_MembersInjector
    implements MembersInjector<PageNewActivityPresenter> {
  /**
   * Injects the members BasePresenter declares, so this class sets only its own field.
   */
  private final MembersInjector<BasePresenter<PageNewActivityViewInterface>> supertypeInjector;
  private final Provider<RedeSocialService> redeSocialServiceProvider;

  public PageNewActivityPresenter_MembersInjector(
      MembersInjector<BasePresenter<PageNewActivityViewInterface>> supertypeInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    // Active only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert redeSocialServiceProvider != null;
    this.redeSocialServiceProvider = redeSocialServiceProvider;
  }

  @Override
  public void injectMembers(PageNewActivityPresenter instance) {
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members first, then this class's field.
    supertypeInjector.injectMembers(instance);
    // Overwrites what the constructor stored with a fresh provider result.
    instance.redeSocialService = redeSocialServiceProvider.get();
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static MembersInjector<PageNewActivityPresenter> create(
      MembersInjector<BasePresenter<PageNewActivityViewInterface>> supertypeInjector,
      Provider<RedeSocialService> redeSocialServiceProvider) {
    return new PageNewActivityPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
  }
}
