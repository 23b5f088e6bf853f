package com.alrotec.domain.di

import com.google.android.gms.internal.measurement.t0_2
import com.alrotec.domain.general.resizing.ImagePacker
import ud.a_2

/**
 * Unlike the other definitions, this makes no typed lookups and ignores its argument.
 */
internal class ImagePackerDefinition(private val module: xd.a_2) : (a_2) -> ImagePacker {
    override fun invoke(it: a_2): ImagePacker {
        return ImagePacker(t0_2.i(module))
    }
}
