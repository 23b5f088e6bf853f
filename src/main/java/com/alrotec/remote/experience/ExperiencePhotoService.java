/*
 * Declares Retrofit endpoints for experience photos: fetching one photo by id, paging through an
 * experience's photos, deleting a photo by id, and uploading a photo as a multipart form.
 */
package com.alrotec.remote.experience;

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


public interface ExperiencePhotoService {
    @DELETE("/experience/photos/{photoId}/")
    Call<Unit> deletePhoto(@Path("photoId") long photoId);

    @GET("/experience/{eventId}/photo/?mode=mobile")
    Call<RemotePhoto> getExperiencePhoto(@Path("eventId") long eventId, @Query("id") long photoId);

    @GET("/experience/{eventId}/photos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getExperiencePhotos(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * The upload sends user and experience as named parts plus an unnamed file part that must
     * carry its own name and headers. The experience key takes the place of the event key that
     * event photos use.
     */
    @Multipart
    @POST("/experience/photos/")
    Call<Unit> postPhoto(@Part("user") long userId, @Part("experience") long experienceId, @Part MultipartBody.Part photo);
}
