/*
 * Builds a PersonalListDetailsViewModel with the interactors for loading, deleting and sharing a
 * personal list, plus a ConnectionHelper, each resolved by type from the Koin scope. The gets run
 * one after another before the constructor call, so the first lookup that has no registered
 * definition aborts creation.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.personalist.interactor.DeletePersonalListInteractor
import com.alrotec.domain.personalist.interactor.PersonalListDetailsInteractor
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.personallist.details.PersonalListDetailsViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PersonalListDetailsViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> PersonalListDetailsViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): PersonalListDetailsViewModel {
        val personalListDetailsInteractor: PersonalListDetailsInteractor = scope.get<PersonalListDetailsInteractor>()
        val deletePersonalListInteractor: DeletePersonalListInteractor = scope.get<DeletePersonalListInteractor>()
        val sharePersonalListInteractor: SharePersonalListInteractor = scope.get<SharePersonalListInteractor>()
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        // Here, unlike several sibling factories, each parameter name matches its local exactly.
        return PersonalListDetailsViewModel(
            personalListDetailsInteractor = personalListDetailsInteractor,
            deletePersonalListInteractor = deletePersonalListInteractor,
            sharePersonalListInteractor = sharePersonalListInteractor,
            connectionHelper = connectionHelper
        )
    }
}
