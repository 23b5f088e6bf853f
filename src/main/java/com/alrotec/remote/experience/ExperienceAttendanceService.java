package com.alrotec.remote.experience;

import com.alrotec.remote.event.model.RemoteAttendee;
import com.alrotec.remote.general.model.PageKeyedRemotePage;

import je.Call;

import me.GET;
import me.POST;
import me.Path;
import me.Query;

import w9.o_2;

public interface ExperienceAttendanceService {
    @POST("/experience/{eventId}/attend/")
    Call<o_2> attend(@Path("eventId") long eventId);

    /**
     * Shares /me/attendances/ with EventAttendanceService but selects by experience_id rather than
     * event_id.
     */
    @GET("/me/attendances/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getMyAttendance(@Query("experience_id") long experienceId);

    @POST("/experience/{eventId}/unattend/")
    Call<o_2> unAttend(@Path("eventId") long eventId);

    @GET("/experience/{eventId}/attendance/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getAttendance(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Same path as getAttendance, but paged by starting/per_page offsets instead of
     * page/page_size.
     */
    @GET("/experience/{eventId}/attendance/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getExperienceAttendance(@Path("eventId") long eventId, @Query("starting") int starting, @Query("per_page") int perPage);

}
