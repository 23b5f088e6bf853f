package com.alrotec.presenter.di

import com.alrotec.domain.personalist.interactor.SavePersonalListInteractor
import com.alrotec.domain.personalist.interactor.UpdatePersonalListInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.personallist.create.CreatePersonalListViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new CreatePersonalListViewModel on every call; the save and update interactors are
 * always both passed.
 */
class CreatePersonalListViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> CreatePersonalListViewModel {
    override fun invoke(it: a_2): CreatePersonalListViewModel {
        // Lookups run top to bottom, and the first failing cast stops construction before the
        // later ones run.
        val savePersonalListInteractor: SavePersonalListInteractor = module.f.a.b(f_2("", SavePersonalListInteractor::class, null, b_2.m)) as SavePersonalListInteractor
        val updatePersonalListInteractor: UpdatePersonalListInteractor = module.f.a.b(f_2("", UpdatePersonalListInteractor::class, null, b_2.m)) as UpdatePersonalListInteractor
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        return CreatePersonalListViewModel(
            savePersonalListInteractor = savePersonalListInteractor,
            updatePersonalListInteractor = updatePersonalListInteractor,
            connectionHelper = connectionHelper
        )
    }
}
