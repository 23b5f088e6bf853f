/*
 * Extension helpers for Android views: layout-direction checks on a view or a context, visibility
 * toggles over arrays of views, inflation of a child layout, recursive enabling of a view tree,
 * and one shared click handler for a list of views. None of them keeps state between calls.
 */
@file:JvmName("ViewExtensionsKt")

package com.alrotec.presenter.general.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat

// Layout direction 1 is right-to-left.
inline val View.isRtl: Boolean
    get() = ViewCompat.getLayoutDirection(this) == 1

/**
 * Reads the direction from the resource configuration, not from a view, so no view is needed.
 */
inline val Context.isRtl: Boolean
    get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * False hides the views with GONE, so they take no space; setInvisible below keeps their space.
 */
inline fun Array<View>.setVisible(isVisible: Boolean) {
    forEach {
        it.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}

inline fun Array<View>.setInvisible(isInvisible: Boolean) {
    forEach {
        it.visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
    }
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int): View {
    // Passing false for attachToRoot uses the parent only for layout params, so the caller must
    // add the returned view.
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}

/**
 * Sets the parent first, then recurses depth-first through every descendant.
 */
fun View.setViewAndChildrenEnabled(enabled: Boolean) {

    isEnabled = enabled

    if (this is ViewGroup) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.setViewAndChildrenEnabled(enabled)
        }
    }
}

fun List<View>.setAllOnClickListener(body: () -> Unit) {
    // One listener is shared by all views.
    val listener = View.OnClickListener { body() }
    forEach {
        it.setOnClickListener(listener)
    }
}
