package com.alrotec.domain.di

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.tip.interactor.DeleteArticleTipInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Article variant of DeleteTipInteractor, built on ArticleTipsRemoteSource. Callers typed to the
 * interface see only DeleteTipInteractor.
 */
internal class DeleteArticleTipInteractorDefinition(
    private val module: xd.a_2
) : (a_2) -> DeleteTipInteractor {
    /**
     * The argument is unused. Dependencies are looked up on every call rather than held by this
     * definition.
     */
    override fun invoke(it: a_2): DeleteTipInteractor {
        // Dependencies are resolved from the module's registry, the context provider by its name
        return DeleteArticleTipInteractor(
            articleTipsRemoteSource = module.f.a.b(f_2("", ArticleTipsRemoteSource::class, null, b_2.m)) as ArticleTipsRemoteSource,
            contextProvider = module.f.a.b(f_2("CONTEXT_PROVIDER", ContextProvider::class, null, b_2.m)) as ContextProvider
        )
    }
}
