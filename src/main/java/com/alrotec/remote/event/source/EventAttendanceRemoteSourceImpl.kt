/*
 * Fetches and changes event attendance over a remote service, running each call synchronously and
 * turning response bodies into domain models through the injected mappers. The summary reads
 * always request page 1 with EVENT_ATTENDANCE_GET_COUNT entries. The list read shifts the caller's
 * page index by one before the request and maps its result in two steps. Attend and unattend only
 * check the status and report a failure as IOException.
 */
package com.alrotec.remote.event.source

import com.alrotec.domain.event.model.Attendance
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.event.mapper.AttendanceRemoteMapper
import com.alrotec.remote.event.mapper.PagedAttendeeToPagedPersonMapper
import com.alrotec.remote.event.model.RemoteAttendee
import com.alrotec.remote.event.service.EventAttendanceService
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.person.model.PersonRemote
import timber.log.Timber
import java.io.IOException

class EventAttendanceRemoteSourceImpl(
    private val service: EventAttendanceService,
    private val attendanceMapper: AttendanceRemoteMapper,
    private val pageKeyedPageMapper: PageKeyedRemotePageMapper<PersonRemote, Person>,
    private val pagedAttendeeToPagedPersonMapper: PagedAttendeeToPagedPersonMapper
) : EventAttendanceRemoteSource {

    /**
     * Requests page 1 with a page size of 5. An unsuccessful response has no body, so the !!
     * throws a NullPointerException instead of mapping.
     */
    override fun getAttendance(eventId: Long): Attendance {
        Timber.d("getAttendance")
        val response = service.getAttendance(eventId, 1, EVENT_ATTENDANCE_GET_COUNT).execute()
        return attendanceMapper.mapFrom(response.body()!!)
    }

    override fun getAttendanceList(eventId: Long, page: Int, pageSize: Int): Page<Person> {
        Timber.d("getAttendanceList")
        // The service receives page + 1, so a caller's page 0 becomes page 1 on the service.
        val response = service.getAttendance(eventId, page + 1, pageSize).execute()
        val pagedRemote = response.body() as PageKeyedRemotePage<RemoteAttendee>
        // Attendee entries are first turned into a page of persons, and the second mapper converts
        // that page to the domain Page<Person>.
        val pagedPerson = pagedAttendeeToPagedPersonMapper.mapFrom(pagedRemote)
        return pageKeyedPageMapper.mapFrom(pagedPerson)
    }

    override fun getExperienceAttendance(experienceId: Long): Attendance {
        Timber.d("getAttendance")
        // Uses the same fixed first page of 5 as getAttendance, but keyed by an experience id.
        val response = service.getExperienceAttendance(experienceId, 1, EVENT_ATTENDANCE_GET_COUNT).execute()
        return attendanceMapper.mapFrom(response.body()!!)
    }

    override fun getMyAttendance(eventId: Long): Attendance {
        Timber.d("getMyAttendance")
        val response = service.getMyAttendance(eventId).execute()
        return attendanceMapper.mapFrom(response.body()!!)
    }

    override fun attend(eventId: Long) {
        val response = service.attend(eventId).execute()
        // The error body's text goes into the message. If there is no error body, the string
        // template inserts null.
        if (!response.isSuccessful) {
            throw IOException("error during event attend, ${response.errorBody()?.string()}")
        }
    }

    override fun unAttend(eventId: Long) {
        val response = service.unAttend(eventId).execute()
        if (!response.isSuccessful) {
            throw IOException("error during event unAttend, ${response.errorBody()?.string()}")
        }
    }

    companion object {
        private const val EVENT_ATTENDANCE_GET_COUNT = 5
    }
}
