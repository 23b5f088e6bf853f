package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetUserEventRatingInteractor
import com.alrotec.domain.event.interactor.GetUserExperienceRatingInteractor
import com.alrotec.domain.event.interactor.RateEventInteractor
import com.alrotec.domain.event.interactor.RateExperienceInteractor
import com.alrotec.presenter.event.details.EventRatingViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory that builds an EventRatingViewModel from the bindings of the module it holds. The
 * registry is read through the module on every call rather than captured at construction.
 */
internal class EventRatingViewModelDefinition(private val module: Module) :
    (FunctionObserver) -> EventRatingViewModel {
    /**
     * The argument is never read. The resolved values are passed by position, so their order must
     * follow the EventRatingViewModel constructor's parameter order.
     */
    override fun invoke(it: FunctionObserver): EventRatingViewModel {
        // Each dependency is resolved from the module's registry by its unnamed ("") binding
        return EventRatingViewModel(
            module.context.registry.resolve(
                InjectParameters("", ConnectionHelper::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", GetUserEventRatingInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", GetUserExperienceRatingInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", RateEventInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", RateExperienceInteractor::class, null, LazyModeSync.INSTANCE)
            )
        )
    }
}
