package com.alrotec.remote.event.service;

import com.alrotec.remote.event.model.RemoteAttendee;
import com.alrotec.remote.general.model.PageKeyedRemotePage;

import je.Call;

import me.GET;
import me.POST;
import me.Path;
import me.Query;

import w9.o_2;

public interface EventAttendanceService {
    @POST("/event/{eventId}/attend/")
    Call<o_2> attend(@Path("eventId") long eventId);

    /**
     * There is no path id. The event is picked by the event_id query on /me/attendances/, which
     * ExperienceAttendanceService calls with experience_id instead.
     */
    @GET("/me/attendances/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getMyAttendance(@Query("event_id") long eventId);

    @POST("/event/{eventId}/unattend/")
    Call<o_2> unAttend(@Path("eventId") long eventId);

    @GET("/event/{eventId}/attendance/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getAttendance(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Same request shape as getAttendance, but sent under the /experience/ path.
     */
    @GET("/experience/{eventId}/attendance/")
    Call<PageKeyedRemotePage<RemoteAttendee>> getExperienceAttendance(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);
}
