/*
 * Sets or clears attendance for an experience by ID and reads it back as the user's own, an
 * overall Attendance, or a paged list of persons, reusing the event package's Attendance model.
 */
package com.alrotec.domain.experience.source;

import com.alrotec.domain.event.model.Attendance;
import com.alrotec.domain.general.datasource.Page;
import com.alrotec.domain.person.model.Person;

public interface ExperienceAttendanceRemoteSource {
    void attend(long experienceId);

    void unAttend(long experienceId);

    Attendance getExperienceAttendance(long experienceId);

    Attendance getMyAttendance(long experienceId);

    Page<Person> getAttendanceList(long experienceId, int page, int size);

    Attendance getAttendance(long experienceId);
}
