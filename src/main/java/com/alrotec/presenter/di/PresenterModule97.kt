package com.alrotec.presenter.di

import com.alrotec.domain.discovery.interactor.GetDiscoveryListInteractor
import com.alrotec.presenter.discover.DiscoverViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * The interactor comes before the connection helper here; keep this order matching the
 * constructor.
 */
fun ModuleDefinition.presenterModule97(): (ParameterList) -> DiscoverViewModel = {
    DiscoverViewModel(
        get<GetDiscoveryListInteractor>(),
        get<ConnectionHelper>()
    )
}
