/*
 * Declares Retrofit endpoints to attend or unattend an event, read the current user's attendance
 * for one event, and page through attendees of an event or experience.
 */
package com.alrotec.remote.event.service;

import com.alrotec.remote.event.model.RemoteAttendee;
import com.alrotec.remote.general.model.PageKeyedRemotePage;

import kotlin.Unit;
import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface EventAttendanceService {
    @POST("/event/{eventId}/attend/")
    Call<Unit> attend(@Path("eventId") long eventId);

    /**
     * The event id goes in the event_id query instead of the path, and the reply uses the same
     * paged wrapper as the full attendee list.
     */
    @GET("/me/attendances/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getMyAttendance(@Query("event_id") long eventId);

    @POST("/event/{eventId}/unattend/")
    Call<Unit> unAttend(@Path("eventId") long eventId);

    @GET("/event/{eventId}/attendance/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getAttendance(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Uses the same page and page_size scheme as getAttendance, but under the /experience/ path,
     * although the parameter is named eventId.
     */
    @GET("/experience/{eventId}/attendance/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getExperienceAttendance(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);
}
