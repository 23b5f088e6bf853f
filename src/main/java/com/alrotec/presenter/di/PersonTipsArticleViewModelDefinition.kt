/*
 * Builds a PersonTipsViewModel wired for article tips by resolving five dependencies from the Koin
 * scope in constructor order; only the delete interactor is looked up under a name.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.person.interactor.GetPersonTipsInteractor
import com.alrotec.domain.report.interactor.ReportUGCInteractor
import com.alrotec.domain.tip.interactor.DeleteTipInteractor
import com.alrotec.presenter.general.VoteViewModelHelper
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.tips.person.PersonTipsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Yields the same view model type as the event, experience and place definitions; those differ
 * from this one only in the qualifier given for the delete interactor.
 */
internal class PersonTipsArticleViewModelDefinition(
    private val thisModule: Module
) : Function2<Scope, DefinitionParameters, PersonTipsViewModel> {
    /**
     * The named qualifier selects the article-specific DeleteTipInteractor binding, which an
     * unqualified lookup would not return; a name with no matching binding makes Koin throw.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters) = PersonTipsViewModel(
        scope.get(
                GetPersonTipsInteractor::class,
                null,
                null
            ),
        scope.get(
                ReportUGCInteractor::class,
                null,
                null
            ),
        scope.get(
                DeleteTipInteractor::class,
                named("DELETE_ARTICLE_TIP_INTERACTOR"),
                null
            ),
        scope.get(
                VoteViewModelHelper::class,
                null,
                null
            ),
        scope.get(
                ConnectionHelper::class,
                null,
                null
            )
    )
}
