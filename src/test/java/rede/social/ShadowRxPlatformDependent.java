package rede.social;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 asks for android.os.Build$VERSION through ClassLoader.getSystemClassLoader(), i.e.
 * outside Robolectric's sandbox. android-all is on that class path too (scope provided, needed so
 * that test classes verify), but there android.os.Build cannot initialise (its natives are not
 * linked): ExceptionInInitializerError, which RxJava does not catch. Registered in
 * robolectric.properties (shadows=...); Robolectric then instruments PlatformDependent itself.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
