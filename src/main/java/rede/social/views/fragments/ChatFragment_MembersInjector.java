/*
 * Injects a ChatFragment. injectMembers lets the supertype injector fill inherited fields, then
 * assigns a presenter from the provider. Create the injector through create or the constructor
 * before injecting.
 */
package rede.social.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import rede.social.views.presenters.ChatFragmentPresenter;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final MembersInjector<ChatFragment> supertypeInjector;
  private final Provider<ChatFragmentPresenter> presenterProvider;

  public ChatFragment_MembersInjector(MembersInjector<ChatFragment> supertypeInjector, Provider<ChatFragmentPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    // These asserts only run when assertions are enabled; with them off, null arguments are stored
    // and fail later inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null fragment is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is called once per injection, after the supertype step.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ChatFragment> create(MembersInjector<ChatFragment> supertypeInjector, Provider<ChatFragmentPresenter> presenterProvider) {
    return new ChatFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
