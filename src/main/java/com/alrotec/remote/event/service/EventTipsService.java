package com.alrotec.remote.event.service;

import com.alrotec.remote.event.model.PostEventTipModel;
import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.tip.RemoteTip;

import je.Call;

import me.Body;
import me.DELETE;
import me.GET;
import me.POST;
import me.Path;
import me.Query;

import w9.o_2;

public interface EventTipsService {
    @GET("/event/{eventId}/tips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getEventTips(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * A person's tips are split across experiencetips and eventtips endpoints that take identical
     * paging parameters.
     */
    @GET("/public/{personId}/experiencetips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getExperiencePersonTips(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{personId}/eventtips/?mode=mobile")
    Call<PageKeyedRemotePage<RemoteTip>> getPersonTips(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The parent event id is a path parameter here, while the tip content goes in the body.
     */
    @POST("/event/{eventId}/tips/")
    Call<o_2> postTip(@Path("eventId") long eventId, @Body PostEventTipModel tip);

    @DELETE("/event/{eventId}/tips/{tipId}/")
    Call<o_2> deleteTip(@Path("eventId") long eventId, @Path("tipId") long tipId);

    /**
     * Same shape as deleteTip but under the /experience/ path; eventId carries the parent
     * experience's id.
     */
    @DELETE("/experience/{eventId}/tips/{tipId}/")
    Call<o_2> experience(@Path("eventId") long eventId, @Path("tipId") long tipId);
}
