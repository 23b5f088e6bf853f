package com.alrotec.presenter.di

import com.alrotec.domain.personalist.interactor.DeletePersonalListInteractor
import com.alrotec.domain.personalist.interactor.PersonalListDetailsInteractor
import com.alrotec.domain.personalist.interactor.SharePersonalListInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.personallist.details.PersonalListDetailsViewModel
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Function-typed factory: each invoke builds a new PersonalListDetailsViewModel from four
 * dependencies looked up through module.
 */
class PersonalListDetailsViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> PersonalListDetailsViewModel {
    override fun invoke(it: a_2): PersonalListDetailsViewModel {
        // Each lookup result is cast with as, so a null or mismatched result throws here and no
        // view model is built.
        val personalListDetailsInteractor: PersonalListDetailsInteractor = module.f.a.b(f_2("", PersonalListDetailsInteractor::class, null, b_2.m)) as PersonalListDetailsInteractor
        val deletePersonalListInteractor: DeletePersonalListInteractor = module.f.a.b(f_2("", DeletePersonalListInteractor::class, null, b_2.m)) as DeletePersonalListInteractor
        val sharePersonalListInteractor: SharePersonalListInteractor = module.f.a.b(f_2("", SharePersonalListInteractor::class, null, b_2.m)) as SharePersonalListInteractor
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        return PersonalListDetailsViewModel(
            personalListDetailsInteractor = personalListDetailsInteractor,
            deletePersonalListInteractor = deletePersonalListInteractor,
            sharePersonalListInteractor = sharePersonalListInteractor,
            connectionHelper = connectionHelper
        )
    }
}
