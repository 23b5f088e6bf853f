package com.alrotec.domain.di

import com.alrotec.domain.article.interactor.ArticlesSuggestionsInteractor
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class ArticlesSuggestionsInteractorDefinition(private val module: xd.a_2) :
    l_2<a_2, ArticlesSuggestionsInteractor> {
    /**
     * Each call constructs a new interactor from dependencies resolved at that moment.
     */
    override fun invoke(it: a_2): ArticlesSuggestionsInteractor {
        // A null or wrongly typed lookup result throws at its cast before construction.
        return ArticlesSuggestionsInteractor(
            module.f.a.b(f_2("", ArticleRemoteSource::class, null, b_2.m)) as ArticleRemoteSource,
            module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
