/*
 * Dagger factory that calls DatabaseModule.providesMicroOrm on every get. It rejects a null result
 * with a NullPointerException because that method is not marked nullable, and it keeps no instance
 * of its own.
 */
package rede.social.injection;

import dagger.internal.Factory;

import org.chalup.microorm.MicroOrm;

public final class DatabaseModule_ProvidesMicroOrmFactory implements Factory<MicroOrm> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesMicroOrmFactory(DatabaseModule module) {
    // This null check runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MicroOrm get() {
    MicroOrm provided = module.providesMicroOrm();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MicroOrm> create(DatabaseModule module) {
    return new DatabaseModule_ProvidesMicroOrmFactory(module);
  }
}
