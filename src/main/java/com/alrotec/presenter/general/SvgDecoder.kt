/*
 * Glide decoder that turns an input stream into a parsed SVG document, ignoring the requested
 * width and height.
 */
package com.alrotec.presenter.general

import com.bumptech.glide.load.engine.Resource

import com.bumptech.glide.load.resource.SimpleResource

import java.io.IOException
import java.io.InputStream

import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder

class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)
            return SimpleResource(svg)
        } catch (svgException: SVGParseException) {
            // Parse errors are rethrown as IOException, the checked type this decode declares,
            // with the SVGParseException kept as the cause.
            throw IOException("Cannot load SVG from stream", svgException)
        }
    }

    /**
     * Claims every stream, whatever its content.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }
}
