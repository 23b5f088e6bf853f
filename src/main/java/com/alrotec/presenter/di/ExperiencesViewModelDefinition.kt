package com.alrotec.presenter.di

import com.alrotec.domain.experience.interactor.GetExperienceGroupsInteractor
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.presenter.experiences.ExperiencesViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import modules.Module
import parameters.FunctionObserver
import parameters.LazyModeSync
import requests.InjectParameters

/**
 * Factory for ExperiencesViewModel, resolving from the registry of the held module.
 */
internal class ExperiencesViewModelDefinition(private val module: Module) :
    (FunctionObserver) -> ExperiencesViewModel {
    override fun invoke(it: FunctionObserver): ExperiencesViewModel {
        // The three values are passed by position, so their order must follow the
        // ExperiencesViewModel constructor's parameter order.
        return ExperiencesViewModel(
            module.context.registry.resolve(
                InjectParameters("", ConnectionHelper::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", GetExperienceGroupsInteractor::class, null, LazyModeSync.INSTANCE)
            ),
            module.context.registry.resolve(
                InjectParameters("", SearchExperiencesInteractor::class, null, LazyModeSync.INSTANCE)
            )
        )
    }
}
