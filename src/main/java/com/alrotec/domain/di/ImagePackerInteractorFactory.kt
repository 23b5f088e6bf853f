package com.alrotec.domain.di

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.resizing.ImagePacker
import com.alrotec.domain.general.resizing.ImagePackerInteractor
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named

// Each dependency is resolved from the module's context by name and type.
fun ImagePackerInteractorFactory(module: Module): Definition<ImagePackerInteractor> = {
    ImagePackerInteractor(
        get<ImagePacker>(named("IMAGE_RESIZER")),
        get<ContextProvider>(named("CONTEXT_PROVIDER")),
    )
}
