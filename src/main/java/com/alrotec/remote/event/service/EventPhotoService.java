package com.alrotec.remote.event.service;

import ad.MultipartBody;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.photo.RemotePhoto;

import je.Call;

import me.DELETE;
import me.GET;
import me.Multipart;
import me.POST;
import me.Part;
import me.Path;
import me.Query;

import w9.o_2;

public interface EventPhotoService {
    @DELETE("/event/photos/{photoId}/")
    Call<o_2> deletePhoto(@Path("photoId") long photoId);

    /**
     * Fetches a single photo: the event id goes in the path and the photo id goes in the id query.
     */
    @GET("/event/{eventId}/photo/?mode=mobile")
    Call<RemotePhoto> getEventPhoto(@Path("eventId") long eventId, @Query("id") long photoId);

    @GET("/event/{eventId}/photos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getEventPhotos(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * A person's photos are split by kind, with experience and event photos on separate public
     * endpoints.
     */
    @GET("/public/{personId}/experiencephotos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getExperiencePersonPhotos(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{personId}/eventphotos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getPersonPhotos(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Multipart upload where the user and event ids are sent as named parts and the photo as an
     * unnamed part.
     */
    @Multipart
    @POST("/event/photos/")
    Call<o_2> postPhoto(@Part("user") long userId, @Part("event") long eventId, @Part MultipartBody.Part photo);
}
