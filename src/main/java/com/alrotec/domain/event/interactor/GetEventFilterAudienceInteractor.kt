/*
 * Fetches the audience options for the event filter from the remote source and returns them as
 * they are. The Unit input carries nothing, and no remote failure is caught here.
 */
package com.alrotec.domain.event.interactor

import com.alrotec.domain.event.model.EventAudience
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class GetEventFilterAudienceInteractor(
  contextProvider: ContextProvider,
  private val remoteSource: EventRemoteSource,
) : CoroutineInteractor<Unit, List<EventAudience>>(contextProvider) {

  override suspend fun executeOnContext(input: Unit): List<EventAudience> {
    return remoteSource.getAudience()
  }
}
