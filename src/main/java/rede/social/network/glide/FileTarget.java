/*
 * Glide target that waits until the bitmap is ready, compresses it as JPEG at quality 90 into the
 * given path, and only then calls the delegate. The stream is closed by try-with-resources before
 * the delegate is called, so it sees the finished file.
 */
package rede.social.network.glide;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the loaded image to a JPEG file and then tells the delegate.
 */
public class FileTarget extends SimpleTarget<Bitmap> {

    public interface Delegate {
        void onFileSaved();
    }

    private final Delegate delegate;
    private final String filePath;

    public FileTarget(Delegate delegate, String filePath) {
        this.delegate = delegate;
        this.filePath = filePath;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            resource.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("FileTarget", "Could not save " + filePath, e);
            // If the write fails, the error is logged and the delegate is not called, so callers
            // get no signal that the save failed.
            return;
        }
        delegate.onFileSaved();
    }
}
