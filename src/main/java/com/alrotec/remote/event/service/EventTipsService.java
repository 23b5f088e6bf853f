/*
 * Declares Retrofit endpoints for event tips: paged lists per event and per person, split into
 * event and experience tips, posting a tip to an event, and deleting a tip under either an event
 * or an experience path.
 */
package com.alrotec.remote.event.service;

import com.alrotec.remote.event.model.PostEventTipModel;
import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.tip.RemoteTip;

import kotlin.Unit;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface EventTipsService {
    /**
     * Paging follows the other tip lists: mode=mobile is fixed in the template, and page and
     * page_size are appended after it.
     */
    @GET("/event/{eventId}/tips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getEventTips(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{personId}/experiencetips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getExperiencePersonTips(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{personId}/eventtips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getPersonTips(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The event id goes in the path and the tip model is sent as the body, unlike article tips,
     * which send only the body.
     */
    @POST("/event/{eventId}/tips/")
    Call<Unit> postTip(@Path("eventId") long eventId, @Body PostEventTipModel tip);

    @DELETE("/event/{eventId}/tips/{tipId}/")
    Call<Unit> deleteTip(@Path("eventId") long eventId, @Path("tipId") long tipId);

    /**
     * Sends the same delete request as deleteTip but under /experience/, and it needs both the
     * owner id and the tip id in the path.
     */
    @DELETE("/experience/{eventId}/tips/{tipId}/")
    Call<Unit> experience(@Path("eventId") long eventId, @Path("tipId") long tipId);
}
