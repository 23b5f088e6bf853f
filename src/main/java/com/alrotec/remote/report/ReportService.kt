/*
 * Declares the Retrofit calls that report places, their photos and tips, event and experience
 * photos and tips, article tips, and people. Every call returns Call<Void>, so nothing is sent
 * until the Call is executed or enqueued, and only the response status tells the caller whether
 * the report went through.
 */
package com.alrotec.remote.report

import com.alrotec.remote.report.model.ReportRemote
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Each report is a POST to the reported object's own path plus report/, with the reason in the
 * body. Only a person report has no reason.
 */
interface ReportService {
    @POST("/places/{placeId}/report/")
    fun reportPlace(@Path("placeId") placeId: Long, @Body report: ReportRemote): Call<Void>

    /**
     * Place photos and tips sit at the root paths /photos/ and /tips/, while event, experience and
     * article objects add their own prefix.
     */
    @POST("/photos/{photoId}/report/")
    fun reportPlacePhoto(@Path("photoId") photoId: Long, @Body report: ReportRemote): Call<Void>

    @POST("/tips/{tipId}/report/")
    fun reportPlaceTip(@Path("tipId") tipId: Long, @Body report: ReportRemote): Call<Void>

    @POST("/event/photos/{photoId}/report/")
    fun reportEventPhoto(@Path("photoId") photoId: Long, @Body report: ReportRemote): Call<Void>

    @POST("/event/tips/{tipId}/report/")
    fun reportEventTip(@Path("tipId") tipId: Long, @Body report: ReportRemote): Call<Void>

    @POST("/experience/photos/{photoId}/report/")
    fun reportExperiencePhoto(@Path("photoId") photoId: Long, @Body report: ReportRemote): Call<Void>

    @POST("/experience/tips/{tipId}/report/")
    fun reportExperienceTip(@Path("tipId") tipId: Long, @Body report: ReportRemote): Call<Void>

    @POST("/article/tips/{tipId}/report/")
    fun reportArticleTip(@Path("tipId") tipId: Long, @Body report: ReportRemote): Call<Void>

    /**
     * The path variable is userId while the Kotlin parameter is personId; Retrofit binds by the
     * annotation's name, not the parameter's.
     */
    @POST("/public/{userId}/report/")
    fun reportPerson(@Path("userId") personId: Long): Call<Void>
}
