package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.resizing.ImagePacker
import com.alrotec.domain.general.resizing.ImagePackerInteractor
import sd.f_2
import ud.a_2
import ud.b_2

// Each dependency is resolved from the module's context by name and type.
fun ImagePackerInteractorFactory(module: xd.a_2): (a_2) -> ImagePackerInteractor = {
    ImagePackerInteractor(
        module.f.a.b(f_2("IMAGE_RESIZER", ImagePacker::class, null, b_2.m)) as ImagePacker,
        module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider,
    )
}
