/*
 * Koin definition factory that creates a GetPopularExperiencesInteractor from an
 * ExperienceRemoteSource and an Executor in the resolving scope.
 */
package com.alrotec.domain.di

import com.alrotec.domain.experience.GetPopularExperiencesInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class DomainModuleLambda133(private val module: Module) : Lambda<GetPopularExperiencesInteractor>(2), (Scope, DefinitionParameters) -> GetPopularExperiencesInteractor {

    override fun invoke(scope: Scope, it: DefinitionParameters): GetPopularExperiencesInteractor {
        // No qualifier is given for the Executor, so Koin picks the unnamed Executor definition.
        // Adding a name here would switch it to a different registered instance.
        return GetPopularExperiencesInteractor(scope.get<ExperienceRemoteSource>(), scope.get<Executor>())
    }
}
