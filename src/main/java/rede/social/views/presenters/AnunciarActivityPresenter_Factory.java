/*
 * Creates AnunciarActivityPresenter instances for Dagger. get() builds a presenter with a service
 * taken from redeSocialServiceProvider, then passes it to the members injector before returning
 * it, so each call yields a new, fully injected presenter. Both collaborators are captured once,
 * here, and reused on every get() call; create() is a static shortcut to the constructor.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class AnunciarActivityPresenter_Factory  implements Factory<AnunciarActivityPresenter> {
	  private final MembersInjector<AnunciarActivityPresenter> membersInjector;

	  private final Provider<RedeSocialService> redeSocialServiceProvider;

	  public AnunciarActivityPresenter_Factory(
	      MembersInjector<AnunciarActivityPresenter> membersInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
	    // stored as is and surfaces as a NullPointerException on the first get().
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert redeSocialServiceProvider != null;
	    this.redeSocialServiceProvider = redeSocialServiceProvider;
	  }

	  @Override
	  public AnunciarActivityPresenter get() {
	    AnunciarActivityPresenter instance =
	        new AnunciarActivityPresenter(redeSocialServiceProvider.get());
	    // Field injection runs after the constructor, so any field the injector sets replaces the
	    // value the constructor assigned.
	    membersInjector.injectMembers(instance);
	    return instance;
	  }

	  public static Factory<AnunciarActivityPresenter> create(
	      MembersInjector<AnunciarActivityPresenter> membersInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    return new AnunciarActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
	  }
}
