/*
 * Builds the dependency graph once when the process starts, from the application, database and
 * network modules, and registers itself for activity lifecycle callbacks so it can track the
 * resumed activity. getActivityComponent hands out that single component. getCurrentActivity
 * returns the activity that resumed most recently and has not paused since, or null between a
 * pause and the next resume.
 */
package rede.social;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import rede.social.injection.ActivityComponent;
import rede.social.injection.ApplicationModule;
import rede.social.injection.DaggerActivityComponent;
import rede.social.injection.DatabaseModule;
import rede.social.injection.NetworkModule;

/**
 * Builds the one ActivityComponent of the process and keeps the activity in the foreground.
 */
public class CustomApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private ActivityComponent activityComponent;
    private Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        activityComponent = DaggerActivityComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .databaseModule(new DatabaseModule(this))
                .networkModule(new NetworkModule())
                .build();
        // Registration comes after the component is built, and currentActivity stays null until
        // the first activity resumes.
        registerActivityLifecycleCallbacks(this);
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the activity that is recorded clears the field, so a pause that arrives after
        // another activity has resumed leaves the newer one in place.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
