package com.alrotec.presenter.di

import com.alrotec.domain.auth.interactor.UserCleanUpInteractor
import com.alrotec.presenter.general.activity.WafyActivityViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Needs only the clean-up interactor, resolved from the module; parameters are ignored.
 */
fun ModuleDefinition.presenterModule93(): (ParameterList) -> WafyActivityViewModel = {
    WafyActivityViewModel(
        get<UserCleanUpInteractor>()
    )
}
