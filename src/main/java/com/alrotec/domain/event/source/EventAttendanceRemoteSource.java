/*
 * Sets or clears attendance for an event by ID and reads it back in several forms: the user's own
 * attendance, an overall Attendance, and a paged list of attending persons.
 */
package com.alrotec.domain.event.source;

import com.alrotec.domain.event.model.Attendance;
import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.person.model.Person;

public interface EventAttendanceRemoteSource {
    void attend(long eventId);

    void unAttend(long eventId);

    Attendance getExperienceAttendance(long experienceId);

    Attendance getMyAttendance(long eventId);

    Page<Person> getAttendanceList(long eventId, int page, int size);

    Attendance getAttendance(long eventId);
}
