/*
 * Builds a paged Listing of the people attending one event. The input pair carries the person page
 * cache and the event id. Each execute call creates a new PersonListDataSource.Factory with that
 * cache, the info packer, the network executor and a loader lambda that reads ranges of the remote
 * attendance list.
 */
package com.alrotec.domain.event.interactor

import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.datasource.Listing
import com.alrotec.domain.general.interactor.Interactor
import com.alrotec.domain.person.PersonMutableInfoPacker
import com.alrotec.domain.person.data.PersonListDataSource
import com.alrotec.domain.person.model.Person
import com.alrotec.local.inmemory.PagesInMemoryCache
import java.util.concurrent.Executor

class GetEventAttendanceListInteractor(
  private val remoteSource: EventAttendanceRemoteSource,
  private val infoPacker: PersonMutableInfoPacker,
  private val networkExecutor: Executor,
) : Interactor<Pair<PagesInMemoryCache<Person>, Long>, Listing<Person>> {

  override fun execute(input: Pair<PagesInMemoryCache<Person>, Long>): Listing<Person> {
    val (cache, eventId) = input
    // The position is lowered by one before the remote call, so a request at position 1 with
    // pageSize 20 calls getAttendanceList(eventId, 0, 20).
    return PersonListDataSource.Factory(cache, infoPacker, networkExecutor) { position, pageSize ->
      remoteSource.getAttendanceList(eventId, position - 1, pageSize)
    }.toListing()
  }
}
