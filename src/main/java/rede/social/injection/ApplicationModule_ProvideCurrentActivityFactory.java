/*
 * Dagger factory that supplies the current Activity by calling the module on every get(), with no
 * caching, so each request may return a different activity or null.
 */
package rede.social.injection;

import android.app.Activity;
import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideCurrentActivityFactory implements Factory<Activity> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCurrentActivityFactory(ApplicationModule module) {
    // The assert runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  @Nullable
  public Activity get() {
    return module.provideCurrentActivity();
  }

  public static Factory<Activity> create(ApplicationModule module) {
    return new ApplicationModule_ProvideCurrentActivityFactory(module);
  }
}
