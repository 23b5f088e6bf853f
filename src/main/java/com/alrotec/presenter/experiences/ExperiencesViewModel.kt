/*
 * Loads the experience groups for a city and gives each group its own list view model for
 * searching experiences in it. load fetches only when the city changes, and refresh repeats the
 * last city. Every fetch drops the existing group view models, so getOrCreateGroupVM builds new
 * ones for the new result.
 */
package com.alrotec.presenter.experiences

import timber.log.Timber
import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.model.EventGroup
import com.alrotec.domain.experience.interactor.GetExperienceGroupsInteractor
import com.alrotec.domain.experience.interactor.SearchExperiencesInteractor
import com.alrotec.presenter.general.ResourceViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper

class ExperiencesViewModel(
        connectionHelper: ConnectionHelper,
        private val eventGroupsInteractor: GetExperienceGroupsInteractor,
        private val searchExperienceInteractor: SearchExperiencesInteractor
) : ResourceViewModel<List<EventGroup>>(connectionHelper) {

    private var lastCity: EventCity? = null
    /**
     * Keyed by group id. getGroupVM returns null for a group until getOrCreateGroupVM has been
     * called for it after the last fetch.
     */
    private val groupVMMap = HashMap<Long, ExperiencesListViewModel>()
    val groupsVMs: Collection<ExperiencesListViewModel>
        get() = groupVMMap.values

    private fun fetch(city: EventCity) {
        groupVMMap.clear()
        setState(currentState.setLoading())
        eventGroupsInteractor.execute(city.id) {
            onComplete { data ->
                setState(currentState.setResult(data))
            }
            onError {
                handleStateError(it)
            }
        }
    }

    fun getOrCreateGroupVM(groupId: Long): ExperiencesListViewModel {
        return groupVMMap[groupId] ?: ExperiencesListViewModel(
                connectionHelper,
                searchExperienceInteractor
        ).also {
            Timber.d("new group view model created, group=$groupId")
            // saving the viewmodel for later use
            groupVMMap[groupId] = it
        }
    }

    fun getGroupVM(groupId: Long): ExperiencesListViewModel? = groupVMMap[groupId]

    fun invalidateAllGroupsWithCache() {
        groupVMMap.forEach { (_, groupVM) -> groupVM.invalidateWithCache() }
    }

    fun load(city: EventCity) {
        // An equal city returns early, keeping the current groups and their view models.
        if (lastCity == city) return
        fetch(city)
        lastCity = city
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the groups request that fetch started.
        eventGroupsInteractor.unsubscribe()
    }

    fun refresh() {
        // Does nothing until load has run once.
        lastCity?.let(::fetch)
    }
}
