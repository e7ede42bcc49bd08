/*
 * Injects CommentsActivity: the supertype injector handles members declared higher up, then
 * presenter is taken from its provider. The static create method builds the same injector as the
 * constructor.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.CommentsActivityPresenter;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final MembersInjector<CommentsActivity> supertypeInjector;
  private final Provider<CommentsActivityPresenter> presenterProvider;

  /**
   * The asserts check for null arguments only when assertions are enabled. Otherwise a null
   * arrives silently and fails on first use.
   */
  public CommentsActivity_MembersInjector(MembersInjector<CommentsActivity> supertypeInjector, Provider<CommentsActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // Null is rejected before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: inherited members before the class's own field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<CommentsActivity> create(MembersInjector<CommentsActivity> supertypeInjector, Provider<CommentsActivityPresenter> presenterProvider) {
    return new CommentsActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
