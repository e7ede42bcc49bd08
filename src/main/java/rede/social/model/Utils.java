/*
 * Stores the session in one private SharedPreferences file under three keys, and adds small
 * stateless helpers. The setters use apply, which writes in the background. clearPreferences uses
 * commit, which waits until the write is done.
 */
package rede.social.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.HashMap;

/**
 * The stored session (user id, token and the store's external token) and small helpers.
 */
public class Utils {

    private static final String PREFERENCES = "rede.social.session";
    private static final String ID = "id";
    private static final String TOKEN = "token";
    private static final String EXTERNAL_TOKEN = "external_token";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The signed-in user's id, 0 when nobody is signed in.
     */
    public static long getID(Context context) {
        return preferences(context).getLong(ID, 0);
    }

    public static void setID(long id, Context context) {
        preferences(context).edit().putLong(ID, id).apply();
    }

    public static String getToken(Context context) {
        // Returns an empty string when no token has been stored; getExternalToken behaves the same
        // way.
        return preferences(context).getString(TOKEN, "");
    }

    public static void setToken(String token, Context context) {
        preferences(context).edit().putString(TOKEN, token).apply();
    }

    public static String getExternalToken(Context context) {
        return preferences(context).getString(EXTERNAL_TOKEN, "");
    }

    public static void setExternalToken(String externalToken, Context context) {
        preferences(context).edit().putString(EXTERNAL_TOKEN, externalToken).apply();
    }

    /**
     * Forgets the session; true when it was written.
     */
    public static boolean clearPreferences(Context context) {
        // clear removes all three keys at once. commit blocks until the write finishes, so its
        // return value tells the caller whether the sign-out reached storage.
        return preferences(context).edit().clear().commit();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that case counts
        // as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void Snack(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static boolean hasWhatsapp(Context context) {
        try {
            // Only whether the package exists matters; the lookup throws NameNotFoundException
            // when it is not installed.
            context.getPackageManager().getPackageInfo("com.whatsapp", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload that takes a header map accepts network URLs as well as local paths.
            retriever.setDataSource(videoPath, new HashMap<String, String>());
            // With no time given, getFrameAtTime returns a frame near the start, or null if none
            // can be read. release runs in finally, so the native retriever is freed even when
            // setDataSource throws.
            return retriever.getFrameAtTime();
        } finally {
            retriever.release();
        }
    }

    /**
     * n placeholders for an "in (...)" list: "?,?,?".
     */
    public static String getQueryVariables(int n) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < n; i++) {
            // For example, n = 3 appends "?", ",?" and ",?" to give "?,?,?". An n of 0 or less
            // gives an empty string.
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    public static boolean isAndroid5() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
