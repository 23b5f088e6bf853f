package com.alrotec.presenter.general

import android.graphics.drawable.PictureDrawable

import c2.w_2

import i2.a_2

import kotlin.math.ceil

import o2.d_2

import y2.e_2

import z1.i_2

class SvgDrawableTranscoder : d_2<e_2, PictureDrawable> {
    override fun transcode(toTranscode: w_2<e_2>, options: i_2): w_2<PictureDrawable> {
        val picture = with(toTranscode.get()) {
            val root = a
            val aspectRatioBox = root.o
            val width = root.r
            val height = root.s
            val dpi = b

            // Missing dimensions are derived from the view box ratio; without it a default size is used
            if (width != null && width.n_3 != 9 && height != null && height.n_3 != 9) {
                // Sizes are rounded up, so a fractional size is not clipped.
                d(ceil(width.a(dpi)).toInt(), ceil(height.a(dpi)).toInt())
            } else if (width != null && aspectRatioBox != null) {
                val widthFloat = width.a(dpi)
                // Width 200 with a 100x50 box gives height ceil(50 * 200 / 100) = 100.
                d(ceil(widthFloat).toInt(), ceil((aspectRatioBox.d * widthFloat) / aspectRatioBox.c).toInt())
            } else if (height != null && aspectRatioBox != null) {
                val heightFloat = height.a(dpi)
                // Height 60 with a 120x40 box gives width ceil(120 * 60 / 40) = 180.
                d(ceil((aspectRatioBox.c * heightFloat) / aspectRatioBox.d).toInt(), ceil(heightFloat).toInt())
            } else {
                d(512, 512)
            }
        }
        return a_2(PictureDrawable(picture))
    }
}
