/*
 * Creates CommentsActivityPresenter instances for Dagger. get() constructs a new presenter with a
 * RedeSocialService from the provider, then runs the members injector on it before returning it.
 * The injector and the provider are kept from construction and reused on each call; create() is a
 * static shortcut to the constructor.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class CommentsActivityPresenter_Factory implements Factory<CommentsActivityPresenter> {
	  private final MembersInjector<CommentsActivityPresenter> membersInjector;

	  private final Provider<RedeSocialService> redeSocialServiceProvider;

	  public CommentsActivityPresenter_Factory(
	      MembersInjector<CommentsActivityPresenter> membersInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    // Enforced only when JVM assertions are enabled; otherwise a null is stored and fails on
	    // the first get().
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert redeSocialServiceProvider != null;
	    this.redeSocialServiceProvider = redeSocialServiceProvider;
	  }

	  @Override
	  public CommentsActivityPresenter get() {
	    CommentsActivityPresenter instance =
	        new CommentsActivityPresenter(redeSocialServiceProvider.get());
	    // The presenter's @Inject field is set again here, after the constructor, with another
	    // value from the service provider.
	    membersInjector.injectMembers(instance);
	    return instance;
	  }

	  public static Factory<CommentsActivityPresenter> create(
	      MembersInjector<CommentsActivityPresenter> membersInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    return new CommentsActivityPresenter_Factory(membersInjector, redeSocialServiceProvider);
	  }
}
