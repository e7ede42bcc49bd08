/*
 * Injects GroupNewActivity with Dagger's MembersInjector contract. injectMembers throws
 * NullPointerException for a null instance. Otherwise it runs the supertype injector so the
 * inherited members are filled, then stores presenterProvider.get() into the presenter field.
 * create is a static factory with the same two arguments as the constructor, whose null asserts
 * only run when Java assertions are enabled.
 */
package rede.social.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.GroupNewActivityPresenter;

public final class GroupNewActivity_MembersInjector implements MembersInjector<GroupNewActivity> {
  private final MembersInjector<GroupNewActivity> supertypeInjector;
  private final Provider<GroupNewActivityPresenter> presenterProvider;

  public GroupNewActivity_MembersInjector(MembersInjector<GroupNewActivity> supertypeInjector, Provider<GroupNewActivityPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GroupNewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is kept deliberately: the parent members are injected before this type's own field
    // is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GroupNewActivity> create(MembersInjector<GroupNewActivity> supertypeInjector, Provider<GroupNewActivityPresenter> presenterProvider) {
    return new GroupNewActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
