package com.alrotec.presenter.general;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GeneratedAppGlideModule;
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
        // Holding the Glide class lock keeps the teardown and the replacement from interleaving
        // with another init call here.
        synchronized (Glide.class) {
            if (Glide.glide != null) {
                // The old singleton is torn down first, so its resources are released before the
                // replacement is installed.
                Glide.tearDown();
            }
            Glide.glide = glide;
        }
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
        // The generated module is resolved before taking the lock, which keeps that lookup out of
        // the critical section.
        GeneratedAppGlideModule module = Glide.getAnnotationGeneratedGlideModules(context);
        synchronized (Glide.class) {
            if (Glide.glide != null) {
                Glide.tearDown();
            }
            Glide.initializeGlide(context, builder, module);
        }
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
        // The cast holds only while the retriever hands out GlideRequests instances; any other
        // type throws ClassCastException.
        return (GlideRequests) Glide.getRetriever(context).get(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.getRetriever(activity).get(activity);
    }

    @Deprecated
    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.getRetriever(fragment.getActivity()).get(fragment);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.getRetriever(activity).get(activity);
    }

    public static GlideRequests with(androidx.fragment.app.Fragment fragment) {
        // getContext() is null for a fragment that is not attached, so call this only while the
        // fragment is attached.
        return (GlideRequests) Glide.getRetriever(fragment.getContext()).get(fragment);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }
}
