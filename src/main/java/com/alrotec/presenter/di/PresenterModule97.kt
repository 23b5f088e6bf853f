/*
 * Builds a DiscoverViewModel factory. Here the interactor is passed before ConnectionHelper to
 * match this constructor's parameter order, and both are resolved from the scope on each call.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.discovery.interactor.GetDiscoveryListInteractor
import com.alrotec.presenter.discover.DiscoverViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

fun Scope.presenterModule97(): (DefinitionParameters) -> DiscoverViewModel = {
    DiscoverViewModel(
        get<GetDiscoveryListInteractor>(),
        get<ConnectionHelper>()
    )
}
