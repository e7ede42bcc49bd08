/*
 * Dagger factory that calls DatabaseModule.providesSqlBrite on every get. It rejects a null result
 * with a NullPointerException because that method is not marked nullable, and it keeps no instance
 * of its own.
 */
package rede.social.injection;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;

public final class DatabaseModule_ProvidesSqlBriteFactory implements Factory<SqlBrite> {
  private final DatabaseModule module;

  public DatabaseModule_ProvidesSqlBriteFactory(DatabaseModule module) {
    // This null check runs only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SqlBrite get() {
    SqlBrite provided = module.providesSqlBrite();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SqlBrite> create(DatabaseModule module) {
    return new DatabaseModule_ProvidesSqlBriteFactory(module);
  }
}
