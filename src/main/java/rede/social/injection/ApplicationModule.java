/*
 * Dagger module that provides the foreground activity from CustomApplication each time a value is
 * requested, so the provided value can be null.
 */
package rede.social.injection;

import android.app.Activity;
import android.support.annotation.Nullable;

import dagger.Module;
import dagger.Provides;

import rede.social.CustomApplication;

@Module
public class ApplicationModule {
    private final CustomApplication application;

    public ApplicationModule(CustomApplication application) {
        this.application = application;
    }

    /**
     * The activity in the foreground, or null when none is.
     */
    @Provides
    @Nullable
    Activity provideCurrentActivity() {
        return application.getCurrentActivity();
    }
}
