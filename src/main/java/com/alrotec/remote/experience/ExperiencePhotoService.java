package com.alrotec.remote.experience;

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

public interface ExperiencePhotoService {
    @DELETE("/experience/photos/{photoId}/")
    Call<o_2> deletePhoto(@Path("photoId") long photoId);

    /**
     * The eventId path value carries the experience id, and the photo id goes in the id query.
     */
    @GET("/experience/{eventId}/photo/?mode=mobile")
    Call<RemotePhoto> getExperiencePhoto(@Path("eventId") long eventId, @Query("id") long photoId);

    @GET("/experience/{eventId}/photos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getExperiencePhotos(@Path("eventId") long eventId, @Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Multipart upload mirroring EventPhotoService, except the id part is named experience instead
     * of event.
     */
    @Multipart
    @POST("/experience/photos/")
    Call<o_2> postPhoto(@Part("user") long userId, @Part("experience") long experienceId, @Part MultipartBody.Part photo);
}
