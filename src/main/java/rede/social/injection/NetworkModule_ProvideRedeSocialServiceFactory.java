/*
 * Dagger factory that calls NetworkModule.provideRedeSocialService on every get and throws a
 * NullPointerException if the module returns null. This class keeps no instance, so each get
 * builds the service again.
 */
package rede.social.injection;

import dagger.internal.Factory;

import rede.social.network.RedeSocialService;

public final class NetworkModule_ProvideRedeSocialServiceFactory implements Factory<RedeSocialService> {
  private final NetworkModule module;

  public NetworkModule_ProvideRedeSocialServiceFactory(NetworkModule module) {
    // This null check runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RedeSocialService get() {
    RedeSocialService provided = module.provideRedeSocialService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RedeSocialService> create(NetworkModule module) {
    return new NetworkModule_ProvideRedeSocialServiceFactory(module);
  }
}
