/*
 * Builds a PostTipViewModel for experience tips from dependencies in the given Koin scope.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.tips.post.PostTipViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Acts as a two-argument definition function of Scope and DefinitionParameters.
 */
internal class ExperiencePostTipViewModelFactory(private val thisModule: Module) : Lambda<PostTipViewModel>(2), (Scope, DefinitionParameters) -> PostTipViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PostTipViewModel {
        // Each call gives a new view model; the experience qualifier chooses which
        // PostTipInteractor it posts through.
        return PostTipViewModel(
            postInteractor = scope.get<PostTipInteractor>(named("POST_EXPERIENCE_TIP_INTERACTOR")),
            connectionHelper = scope.get<ConnectionHelper>()
        )
    }
}
