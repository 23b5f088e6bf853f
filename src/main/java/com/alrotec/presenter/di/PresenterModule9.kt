package com.alrotec.presenter.di

import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.settings.entry.ContactUsEmailComposer
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * The composer's only dependency comes from the module; parameters are ignored.
 */
fun ModuleDefinition.presenterModule9(): (ParameterList) -> ContactUsEmailComposer = {
    ContactUsEmailComposer(
        get<UserInfoLocalSource>()
    )
}
