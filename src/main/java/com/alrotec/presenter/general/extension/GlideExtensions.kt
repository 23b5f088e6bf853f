/*
 * Adds Glide callbacks for load success and failure, plus a RequestManager.clear that clears all
 * requests held by its request tracker.
 */
package com.alrotec.presenter.general.extension

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.manager.RequestTracker
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.reflect.Field

/**
 * Both callbacks return false, so Glide still delivers the resource or error to the target.
 * onError and onReady each add their own listener through Glide's addListener.
 */
private fun <T> RequestBuilder<T>.addListener(
    onReady: () -> Unit = {},
    onError: () -> Unit = {}
): RequestBuilder<T> = addListener(object : RequestListener<T> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<T>,
        isFirstResource: Boolean
    ): Boolean {
        onError()
        return false
    }

    override fun onResourceReady(
        resource: T,
        model: Any?,
        target: Target<T>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        onReady()
        return false
    }
})

fun RequestManager.clear() {
    // Reads the private requestTracker field by reflection; getDeclaredField throws
    // NoSuchFieldException if the field is not present.
    val field: Field = RequestManager::class.java.getDeclaredField("requestTracker")
    field.isAccessible = true
    val requestTracker = field[this] as RequestTracker
    requestTracker.clearRequests()
}

fun <T> RequestBuilder<T>.onError(block: () -> Unit): RequestBuilder<T> =
    addListener(onError = block)

fun <T> RequestBuilder<T>.onReady(block: () -> Unit): RequestBuilder<T> =
    addListener(onReady = block)
