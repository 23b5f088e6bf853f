package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import ga.l_2
import java.util.concurrent.Executor
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class SearchExperiencesInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, SearchExperiencesInteractor> {
    /**
     * Each call builds a new interactor; nothing is cached in this definition.
     */
    override fun invoke(it: a_2): SearchExperiencesInteractor {
        // The executor comes from the NETWORK_EXECUTOR qualifier rather than the empty one.
        return SearchExperiencesInteractor(
            module.f.a.b(f_2("", ExperienceRemoteSource::class, null, b_2.m)) as ExperienceRemoteSource,
            module.f.a.b(f_2("NETWORK_EXECUTOR", Executor::class, null, b_2.m)) as Executor
        )
    }
}
