/*
 * Declares Retrofit endpoints for experience attendance: attend, unattend, read the current user's
 * attendance, and page through the attendee list.
 */
package com.alrotec.remote.experience;

import com.alrotec.remote.event.model.RemoteAttendee;
import com.alrotec.remote.general.model.PageKeyedRemotePage;

import kotlin.Unit;
import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface ExperienceAttendanceService {
    @POST("/experience/{eventId}/attend/")
    Call<Unit> attend(@Path("eventId") long eventId);

    /**
     * Calls the shared /me/attendances/ endpoint, but filters with experience_id instead of
     * event_id.
     */
    @GET("/me/attendances/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getMyAttendance(@Query("experience_id") long experienceId);

    @POST("/experience/{eventId}/unattend/")
    Call<Unit> unAttend(@Path("eventId") long eventId);

    /**
     * Calls the same path as getExperienceAttendance, but pages by page and page_size.
     */
    @GET("/experience/{eventId}/attendance/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getAttendance(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Pages the same attendee list by a starting offset and per_page instead of by page number.
     */
    @GET("/experience/{eventId}/attendance/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getExperienceAttendance(@Path("eventId") long eventId, @Query("starting") int starting, @Query("per_page") int perPage);

}
