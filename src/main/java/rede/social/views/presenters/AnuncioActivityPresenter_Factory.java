/*
 * Creates AnuncioActivityPresenter instances for Dagger. get() constructs a presenter with a
 * RedeSocialService from the provider and then runs the supplied members injector on it, so every
 * call returns a new instance. The injector and provider are stored once and reused; create() is a
 * static shortcut to the constructor.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class AnuncioActivityPresenter_Factory implements Factory<AnuncioActivityPresenter> {
	  private final MembersInjector<AnuncioActivityPresenter> membersInjector;

	  private final Provider<RedeSocialService> redeSocialServiceProvider;

	  public AnuncioActivityPresenter_Factory(
	      MembersInjector<AnuncioActivityPresenter> membersInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    // Active only with JVM assertions enabled; without them a null is stored and fails at the
	    // first get().
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert redeSocialServiceProvider != null;
	    this.redeSocialServiceProvider = redeSocialServiceProvider;
	  }

	  @Override
	  public AnuncioActivityPresenter get() {
	    AnuncioActivityPresenter instance =
	        new AnuncioActivityPresenter(redeSocialServiceProvider.get());
	    // Whatever members injector was supplied runs on the new instance after its constructor
	    // has finished.
	    membersInjector.injectMembers(instance);
	    return instance;
	  }

	  public static Factory<AnuncioActivityPresenter> create(
	      MembersInjector<AnuncioActivityPresenter> membersInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    return new AnuncioActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
	  }

}
