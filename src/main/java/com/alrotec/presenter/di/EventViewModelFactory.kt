package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.GetEventInteractor
import com.alrotec.domain.experience.interactor.GetExperienceInteractor
import com.alrotec.presenter.event.details.EventViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * Builds a new EventViewModel on every call; it receives both the event and the experience
 * getters.
 */
class EventViewModelFactory(
    private val module: xd.a_2
) : (a_2) -> EventViewModel {
    override fun invoke(it: a_2): EventViewModel {
        // Lookup order only decides which failure surfaces first, because the arguments below are
        // passed by name.
        val connectionHelper: ConnectionHelper = module.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        val getEventInteractor: GetEventInteractor = module.f.a.b(f_2("", GetEventInteractor::class, null, b_2.m)) as GetEventInteractor
        val getExperienceInteractor: GetExperienceInteractor = module.f.a.b(f_2("", GetExperienceInteractor::class, null, b_2.m)) as GetExperienceInteractor
        return EventViewModel(
            connectionHelper = connectionHelper,
            getEventInteractor = getEventInteractor,
            getExperienceInteractor = getExperienceInteractor
        )
    }
}
