/*
 * Creates ChatFragmentPresenter instances for Dagger. get() constructs a new presenter with a
 * RedeSocialService from the provider, then applies the members injector to it before returning.
 * Both collaborators are stored at construction and reused for every call; create() is a static
 * shortcut to the constructor.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;

public final class ChatFragmentPresenter_Factory implements Factory<ChatFragmentPresenter> {
	  private final MembersInjector<ChatFragmentPresenter> membersInjector;

	  private final Provider<RedeSocialService> redeSocialServiceProvider;

	  public ChatFragmentPresenter_Factory(
	      MembersInjector<ChatFragmentPresenter> membersInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    // Checked only with JVM assertions on; otherwise a null argument is stored and fails at
	    // get().
	    assert membersInjector != null;
	    this.membersInjector = membersInjector;
	    assert redeSocialServiceProvider != null;
	    this.redeSocialServiceProvider = redeSocialServiceProvider;
	  }

	  @Override
	  public ChatFragmentPresenter get() {
	    ChatFragmentPresenter instance =
	        new ChatFragmentPresenter(redeSocialServiceProvider.get());
	    // Injection happens after construction, so any field the injector sets overrides the
	    // constructor's assignment.
	    membersInjector.injectMembers(instance);
	    return instance;
	  }

	  public static Factory<ChatFragmentPresenter> create(
	      MembersInjector<ChatFragmentPresenter> membersInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    return new ChatFragmentPresenter_Factory(membersInjector, redeSocialServiceProvider);
	  }
}
