/*
 * Dagger factory for LoginFragment: get builds an instance with the no-argument constructor, then
 * lets the members injector fill its @Inject fields.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LoginFragment_Factory implements Factory<LoginFragment> {
  private final MembersInjector<LoginFragment> membersInjector;

  public LoginFragment_Factory(MembersInjector<LoginFragment> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginFragment get() {
    LoginFragment instance = new LoginFragment();
    // Injection runs after construction, so fields such as presenter stay null until this call
    // returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginFragment> create(MembersInjector<LoginFragment> membersInjector) {
    return new LoginFragment_Factory(membersInjector);
  }
}
