/*
 * Loads the remote list of event cities and returns it with EventCity.All placed first.
 */
package com.alrotec.domain.event.interactor

import com.alrotec.domain.event.model.EventCity
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class GetEventCitiesInteractor(
  contextProvider: ContextProvider,
  private val remoteSource: EventRemoteSource,
) : CoroutineInteractor<Unit, List<EventCity>>(contextProvider) {

  override suspend fun executeOnContext(input: Unit): List<EventCity> {
    val list = mutableListOf<EventCity>()
    list.addAll(remoteSource.getCities())
    // All is inserted at index 0 after the remote cities are added, so remote A, B gives All, A,
    // B, and an empty remote list gives only All.
    list.add(0, EventCity.All)
    return list
  }
}
