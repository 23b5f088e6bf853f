/*
 * Builds a factory for ContactUsEmailComposer, resolving UserInfoLocalSource from the receiver
 * scope each time the lambda runs.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.settings.entry.ContactUsEmailComposer
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule9(): (DefinitionParameters) -> ContactUsEmailComposer = {
    ContactUsEmailComposer(
        get<UserInfoLocalSource>()
    )
}
