package com.alrotec.presenter.general;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Entry point to Glide that hands out {@link GlideRequests}.
 */
public final class GlideApp {
    /**
     * The private constructor leaves the static methods as the only way in.
     */
    private GlideApp() {
    }

    /**
     * Swaps in a new Glide singleton, tearing down the previous {@link Glide} object if there is
     * one.
     *
     * @see #tearDown()
     * @see Glide#tearDown()
     */
    @Deprecated
    @SuppressLint("VisibleForTests")
    public static void init(Glide glide) {
        // Glide.init holds the Glide class lock, tears the old singleton down first so its
        // resources are released, then installs the replacement.
        Glide.init(glide);
    }

    /**
     * Tears down the previous Glide singleton, if there is one, and initializes a new one from the
     * given builder.
     *
     * @see #tearDown()
     * @see Glide#tearDown()
     */
    @SuppressLint("VisibleForTests")
    public static void init(Context context, GlideBuilder builder) {
        Glide.init(context, builder);
    }

    public static Glide get(Context context) {
        return Glide.get(context);
    }

    /**
     * Tears down the current Glide singleton.
     */
    @SuppressLint("VisibleForTests")
    public static void tearDown() {
        Glide.tearDown();
    }

    /**
     * Returns the directory in which Glide's disk cache is located.
     */
    public static File getPhotoCacheDir(Context context) {
        return Glide.getPhotoCacheDir(context, "image_manager_disk_cache");
    }

    /**
     * Returns the disk cache subdirectory with the given name.
     */
    public static File getPhotoCacheDir(Context context, String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    public static GlideRequests with(Context context) {
        // The cast holds only while Glide's request manager factory hands out GlideRequests
        // instances; any other type throws ClassCastException.
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        // Glide.with throws for a fragment that is not attached, so call this only while the
        // fragment is attached.
        return (GlideRequests) Glide.with(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
