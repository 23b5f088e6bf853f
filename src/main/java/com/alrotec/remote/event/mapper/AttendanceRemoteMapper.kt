/*
 * Turns a page-keyed page of remote attendees into a domain Attendance, handing each attendee's
 * user to the injected person mapper.
 */
package com.alrotec.remote.event.mapper

import com.alrotec.domain.event.model.Attendance
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.event.model.RemoteAttendee
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.model.PersonRemote

class AttendanceRemoteMapper(
    private val personRemoteMapper: Mapper<PersonRemote, Person>,
) : Mapper<PageKeyedRemotePage<RemoteAttendee>, Attendance> {
    override fun mapFrom(input: PageKeyedRemotePage<RemoteAttendee>): Attendance {
        return with(input) {
            // The total count passes through unchanged, and the attendee wrapper is dropped; one
            // Person is produced per result, in the same order.
            Attendance(totalCount, results.map { it.user }.map { personRemoteMapper.mapFrom(it) })
        }
    }
}
