package com.alrotec.domain.di

import com.alrotec.domain.experience.interactor.ExperienceSuggestionsInteractor
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class ExperienceSuggestionsInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, ExperienceSuggestionsInteractor> {
    /**
     * Each call constructs a new interactor; this definition keeps no instance between calls.
     */
    override fun invoke(it: a_2): ExperienceSuggestionsInteractor {
        // ContextProvider is resolved under the CONTEXT_PROVIDER qualifier; the remote source uses
        // the empty qualifier.
        return ExperienceSuggestionsInteractor(
            module.f.a.b(f_2("", ExperienceRemoteSource::class, null, b_2.m)) as ExperienceRemoteSource,
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
