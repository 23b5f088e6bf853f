/*
 * Declares Retrofit calls for photos: fetching one or a page of a place's photos, a page of a
 * person's photos, deleting a photo, and uploading one as a multipart form.
 */
package com.alrotec.remote.places.service;

import okhttp3.MultipartBody;

import com.alrotec.remote.general.model.PageKeyedRemotePage;
import com.alrotec.remote.photo.RemotePhoto;

import retrofit2.Call;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlacePhotoService {

    /**
     * Retrofit merges the fixed mode=mobile parameter in the URL with the id query parameter.
     */
    @GET("/places/{placeId}/photo/?mode=mobile")
    Call<RemotePhoto> getPlacePhoto(@Path("placeId") long placeId, @Query("id") long photoId);

    @GET("/places/{placeId}/photos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getPlacePhotos(@Path("placeId") long placeId, @Query("page") int page, @Query("page_size") int itemCountPerPage);


    @GET("/public/{personId}/photos/?mode=mobile")
    Call<PageKeyedRemotePage<RemotePhoto>> getPersonPhotos(@Path("personId") long personId, @Query("page") int pageNum, @Query("page_size") int pageSize);

    @DELETE("/photos/{photoId}/")
    Call<Void> deletePhoto(@Path("photoId") long photoId);

    /**
     * The image part takes no name in the annotation because a MultipartBody.Part carries its own.
     */
    @Multipart
    @POST("/photos/")
    Call<Void> postPhoto(@Part("user") long userId, @Part("place") long placeId, @Part MultipartBody.Part image);
}
