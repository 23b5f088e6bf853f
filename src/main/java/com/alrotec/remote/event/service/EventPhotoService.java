/*
 * Declares Retrofit endpoints for event photos: fetching one photo, paging through an event's
 * photos or a person's event or experience photos, deleting a photo by id, and uploading a photo
 * as a multipart form.
 */
package com.alrotec.remote.event.service;

import okhttp3.MultipartBody;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.photo.RemotePhoto;

import kotlin.Unit;
import retrofit2.Call;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;


public interface EventPhotoService {
    @DELETE("/event/photos/{photoId}/")
    Call<Unit> deletePhoto(@Path("photoId") long photoId);

    /**
     * The photo id travels as the id query after the fixed mode=mobile, so event 5 and photo 9
     * give /event/5/photo/?mode=mobile&id=9.
     */
    @GET("/event/{eventId}/photo/?mode=mobile")
    Call<RemotePhoto> getEventPhoto(@Path("eventId") long eventId, @Query("id") long photoId);

    @GET("/event/{eventId}/photos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getEventPhotos(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{personId}/experiencephotos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getExperiencePersonPhotos(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/public/{personId}/eventphotos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getPersonPhotos(@Path("personId") long personId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The request sends user and event as named form parts, plus a prebuilt MultipartBody.Part for
     * the file. That part gets no name here, so it must carry its own name and headers.
     */
    @Multipart
    @POST("/event/photos/")
    Call<Unit> postPhoto(@Part("user") long userId, @Part("event") long eventId, @Part MultipartBody.Part photo);
}
