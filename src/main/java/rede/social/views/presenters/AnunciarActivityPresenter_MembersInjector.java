/*
 * Fills the injectable fields of an AnunciarActivityPresenter that already exists. injectMembers
 * first lets the BasePresenter supertype injector set the base-class fields, then writes
 * redeSocialService from its provider. The factory calls this right after the constructor, so the
 * service field is assigned a second time, this time with the provider's value. create() is a
 * static shortcut to the constructor.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.AnunciarActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public final class AnunciarActivityPresenter_MembersInjector implements MembersInjector<AnunciarActivityPresenter> {
	  private final MembersInjector<BasePresenter<AnunciarActivityViewInterface>> supertypeInjector;

	  private final Provider<RedeSocialService> redeSocialServiceProvider;

	  public AnunciarActivityPresenter_MembersInjector(
	      MembersInjector<BasePresenter<AnunciarActivityViewInterface>> supertypeInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    assert supertypeInjector != null;
	    this.supertypeInjector = supertypeInjector;
	    assert redeSocialServiceProvider != null;
	    this.redeSocialServiceProvider = redeSocialServiceProvider;
	  }

	  @Override
	  public void injectMembers(AnunciarActivityPresenter instance) {
	    // Unlike the asserts above, this check always runs, whatever the JVM's assertion setting.
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    // Supertype fields are injected before this class's own field, so base-class state is in
	    // place first.
	    supertypeInjector.injectMembers(instance);
	    // The field is written directly rather than through a setter, so it must stay visible to
	    // this package.
	    instance.redeSocialService = redeSocialServiceProvider.get();
	  }

	  public static MembersInjector<AnunciarActivityPresenter> create(
	      MembersInjector<BasePresenter<AnunciarActivityViewInterface>> supertypeInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    return new AnunciarActivityPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
	  }
	}
