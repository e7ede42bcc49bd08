/*
 * Completes field injection for a CommentsActivityPresenter that has already been constructed.
 * injectMembers runs the BasePresenter supertype injector first, then writes redeSocialService
 * from its provider, replacing the value the constructor stored. The factory invokes this
 * immediately after construction. create() is a static shortcut to the constructor.
 */
package rede.social.views.presenters;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.network.RedeSocialService;
import rede.social.views.interfaces.CommentsActivityViewInterface;
import rede.social.views.presenters.base.BasePresenter;

public final class CommentsActivityPresenter_MembersInjector implements MembersInjector<CommentsActivityPresenter> {
	  private final MembersInjector<BasePresenter<CommentsActivityViewInterface>> supertypeInjector;

	  private final Provider<RedeSocialService> redeSocialServiceProvider;

	  public CommentsActivityPresenter_MembersInjector(
	      MembersInjector<BasePresenter<CommentsActivityViewInterface>> supertypeInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    assert supertypeInjector != null;
	    this.supertypeInjector = supertypeInjector;
	    assert redeSocialServiceProvider != null;
	    this.redeSocialServiceProvider = redeSocialServiceProvider;
	  }

	  @Override
	  public void injectMembers(CommentsActivityPresenter instance) {
	    // This explicit check runs even when assertions are disabled, unlike the constructor's
	    // asserts.
	    if (instance == null) {
	      throw new NullPointerException("Cannot inject members into a null reference");
	    }
	    supertypeInjector.injectMembers(instance);
	    // The field is written directly, so it must stay non-private and visible to this package.
	    instance.redeSocialService = redeSocialServiceProvider.get();
	  }

	  public static MembersInjector<CommentsActivityPresenter> create(
	      MembersInjector<BasePresenter<CommentsActivityViewInterface>> supertypeInjector,
	      Provider<RedeSocialService> redeSocialServiceProvider) {
	    return new CommentsActivityPresenter_MembersInjector(supertypeInjector, redeSocialServiceProvider);
	  }
	}
