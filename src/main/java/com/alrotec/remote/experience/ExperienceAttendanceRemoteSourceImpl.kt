/*
 * Bridges the attendance domain source to ExperienceAttendanceService using blocking Retrofit
 * calls. Summary lookups fetch the first page with a fixed size and hand the body to
 * AttendanceRemoteMapper, while getAttendanceList chains two mappers to build a Page of Person.
 * Attend and unattend only check for success and raise IOException with the error body text.
 */
package com.alrotec.remote.experience

import com.alrotec.domain.event.model.Attendance
import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.model.Person
import com.alrotec.remote.event.mapper.AttendanceRemoteMapper
import com.alrotec.remote.event.mapper.PagedAttendeeToPagedPersonMapper
import com.alrotec.remote.person.model.PersonRemote
import java.io.IOException
import timber.log.Timber

class ExperienceAttendanceRemoteSourceImpl(
    private val service: ExperienceAttendanceService,
    private val attendanceMapper: AttendanceRemoteMapper,
    private val pageKeyedPageMapper: Mapper<PersonRemote, Person>,
    private val pagedAttendeeToPagedPersonMapper: PagedAttendeeToPagedPersonMapper,
) : ExperienceAttendanceRemoteSource {

    override fun getAttendance(eventId: Long): Attendance {
        Timber.d("getAttendance")
        // The summary asks for page 1 with EVENT_ATTENDANCE_GET_COUNT entries, so only the first
        // five attendees are requested.
        val attendance = service.getAttendance(eventId, 1, EVENT_ATTENDANCE_GET_COUNT).execute()
        return attendanceMapper.mapFrom(attendance.body()!!)
    }

    override fun getAttendanceList(eventId: Long, page: Int, pageSize: Int): Page<Person> {
        Timber.d("getAttendanceList")

        // The caller's page is shifted by one before the request: page 0 asks the service for page
        // 1, and page 2 asks for page 3.
        val remoteAttendancesPage = service.getAttendance(eventId, page + 1, pageSize)
            .execute()
            .body()!!
        // Remote attendees are first turned into a page of PersonRemote, and each result is then
        // mapped to Person. The total is taken from the raw remote page, not from the intermediate
        // one.
        return pagedAttendeeToPagedPersonMapper
            .mapFrom(remoteAttendancesPage)
            .results
            .map { pageKeyedPageMapper.mapFrom(it) }
            .let { Page(remoteAttendancesPage.totalCount, list = it) }
    }

    override fun getExperienceAttendance(eventId: Long): Attendance {
        Timber.d("getAttendance")
        val attendance = service.getExperienceAttendance(eventId, 1, EVENT_ATTENDANCE_GET_COUNT).execute()
        return attendanceMapper.mapFrom(attendance.body()!!)
    }

    override fun getMyAttendance(userId: Long): Attendance {
        Timber.d("getMyAttendance")
        val attendance = service.getMyAttendance(userId).execute()
        return attendanceMapper.mapFrom(attendance.body()!!)
    }

    override fun attend(eventId: Long) {
        val response = service.attend(eventId).execute()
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
        /**
         * Page size for the summary requests made by getAttendance and getExperienceAttendance.
         */
        private const val EVENT_ATTENDANCE_GET_COUNT = 5
    }
}
