/*
 * Configures the app's Glide instance with verbose logging, a size-capped disk cache in internal
 * cache storage, and an SVG path where streams decode to SVG and then transcode to
 * PictureDrawable.
 */
package com.alrotec.presenter.general

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory

import java.io.InputStream

import com.caverock.androidsvg.SVG

class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        builder.setLogLevel(Log.VERBOSE)
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, DISK_CACHE_BYTES))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        // append places the SVG decoder after the decoders already registered for InputStream, so
        // it is tried after them.
        registry.append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    companion object {
        private const val DISK_CACHE_BYTES = 100L * 1024 * 1024
    }
}
