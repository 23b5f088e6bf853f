/*
 * Turns a page of attendees into a page of people by unwrapping each attendee's user.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.model.RemoteAttendee
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.model.PersonRemote

class PagedAttendeeToPagedPersonMapper :
    Mapper<PageKeyedRemotePage<RemoteAttendee>, PageKeyedRemotePage<PersonRemote>> {

    override fun mapFrom(input: PageKeyedRemotePage<RemoteAttendee>): PageKeyedRemotePage<PersonRemote> {
        val totalCount = input.totalCount
        val next = input.next
        val previous = input.previous
        val users = input.results.map { it.user }
        // Total count and the next and previous keys pass through unchanged, so paging carries on
        // as before, and the results keep their order and size.
        return PageKeyedRemotePage(totalCount, next, previous, users)
    }
}
