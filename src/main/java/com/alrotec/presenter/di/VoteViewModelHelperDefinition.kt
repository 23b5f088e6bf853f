package com.alrotec.presenter.di

import com.alrotec.domain.vote.interactor.VoteInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory for VoteViewModelHelper, using the held module's registry.
 */
internal class VoteViewModelHelperDefinition(private val module: Module) :
    (FunctionObserver) -> VoteViewModelHelper {
    override fun invoke(it: FunctionObserver): VoteViewModelHelper {
        // The interactor comes before ConnectionHelper here, the reverse of most other
        // definitions, to follow this constructor's order.
        return VoteViewModelHelper(
            module.context.registry.resolve(
                InjectParameters("", VoteInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", ConnectionHelper::class, null, LazyModeSync.INSTANCE)
            )
        )
    }
}
