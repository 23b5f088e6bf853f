package com.alrotec.presenter.general

import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.load.engine.Resource

import com.bumptech.glide.load.resource.SimpleResource

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

import com.caverock.androidsvg.SVG

import com.bumptech.glide.load.Options

class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> {
        // renderToPicture sizes the picture from the document's width and height; a missing one is
        // derived from the view box ratio, and without either a 512x512 default is used.
        val picture = toTranscode.get().renderToPicture()
        return SimpleResource(PictureDrawable(picture))
    }
}
