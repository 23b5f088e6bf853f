package com.alrotec.remote.stats

import com.alrotec.domain.stats.StatsRecord
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Usage records are sent one per request; the reply body is not read.
 */
interface StatsService {
    @POST("/stats/")
    fun send(@Body record: StatsRecord): Call<Void>
}
