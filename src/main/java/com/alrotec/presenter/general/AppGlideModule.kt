package com.alrotec.presenter.general

import android.content.Context
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.g

import e2.f_2

import java.io.InputStream

import q2.a_2

import y2.e_2

class AppGlideModule : a_2() {
    override fun applyOptions(context: Context, builder: d_2) {
        builder.k = 2
        builder.h = f_2(DISK_CACHE_BYTES, context)
    }

    override fun registerComponents(context: Context, glide: c_2, registry: g) {
        registry.j(e_2::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
        // SvgDecoder accepts every stream, so this decoder is paired with the transcoder
        // registered above for the same decoded type.
        registry.d(SvgDecoder(), InputStream::class.java, e_2::class.java, "legacy_append")
    }

    companion object {
        /**
         * 100 * 1024 * 1024 = 104,857,600 bytes, kept Long by the L suffix.
         */
        private const val DISK_CACHE_BYTES = 100L * 1024 * 1024
    }
}
