package com.alrotec.presenter.general

import c2.w_2

import i2.a_2

import java.io.IOException
import java.io.InputStream

import y2.e_2
import y2.g

import z1.i_2
import z1.k

class SvgDecoder : k<InputStream, e_2> {
    @Throws(IOException::class)
    override fun decode(source: InputStream, width: Int, height: Int, options: i_2): w_2<e_2> {
        try {
            val svg = e_2.c(source)
            return a_2(svg)
        } catch (svgException: g) {
            // The parse failure is rethrown as IOException, the type decode declares, so it counts
            // as a failed load.
            throw IOException("Cannot load SVG from stream", svgException)
        }
    }

    /**
     * Claims every stream, so non-SVG input fails in decode instead.
     */
    override fun handles(source: InputStream, options: i_2): Boolean {
        return true
    }
}
