/*
 * Builds a factory for WafyActivityViewModel whose only dependency, UserCleanUpInteractor, is
 * fetched from the scope on each call.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.UserCleanUpInteractor
import com.alrotec.presenter.general.activity.WafyActivityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule93(): (DefinitionParameters) -> WafyActivityViewModel = {
    WafyActivityViewModel(
        get<UserCleanUpInteractor>()
    )
}
