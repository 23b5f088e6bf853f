/*
 * Builds a CreatePersonalListViewModel from a save interactor, an update interactor and a
 * ConnectionHelper, each looked up by type in the Koin scope given to invoke. The three lookups
 * run in order before the constructor call, so a missing definition stops creation before any view
 * model exists.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.personalist.interactor.SavePersonalListInteractor
import com.alrotec.domain.personalist.interactor.UpdatePersonalListInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.personallist.create.CreatePersonalListViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CreatePersonalListViewModelFactory(
    private val module: Module
) : (Scope, DefinitionParameters) -> CreatePersonalListViewModel {
    override fun invoke(scope: Scope, it: DefinitionParameters): CreatePersonalListViewModel {
        val savePersonalListInteractor: SavePersonalListInteractor = scope.get<SavePersonalListInteractor>()
        val updatePersonalListInteractor: UpdatePersonalListInteractor = scope.get<UpdatePersonalListInteractor>()
        val connectionHelper: ConnectionHelper = scope.get<ConnectionHelper>()
        // The locals feed the shorter parameter names saveInteractor and updateInteractor, so
        // check each pairing when adding arguments.
        return CreatePersonalListViewModel(
            saveInteractor = savePersonalListInteractor,
            updateInteractor = updatePersonalListInteractor,
            connectionHelper = connectionHelper
        )
    }
}
