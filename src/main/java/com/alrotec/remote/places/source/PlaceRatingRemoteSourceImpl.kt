/*
 * Reads and submits the current user's rating for a place through blocking calls. A failed read
 * throws IOException with the status code. A rejected rating is decoded from the error body with
 * Moshi and raised as UGCException with the server's message.
 */
package com.alrotec.remote.places.source

import java.io.IOException
import timber.log.Timber
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.general.model.RateValue
import com.alrotec.remote.places.service.PlaceRatingService
import com.squareup.moshi.Moshi

class PlaceRatingRemoteSourceImpl(
    private val service: PlaceRatingService,
    private val moshi: Moshi
) : PlaceRatingRemoteSource {

    override fun getUserRateForPlace(placeId: Long): Int? {
        Timber.d("getUserRateForPlace placeId = $placeId")
        val response = service.getUserPlaceRate(placeId).execute()
        if (!response.isSuccessful) throw IOException("Unexpected response code ${response.code()}")
        val placeRates = response.body() as PageKeyedRemotePage<RateValue>
        // The first result is taken as the user's rating. An empty page means the place has not
        // been rated, which gives null.
        return if (placeRates.results.isEmpty())
            null
        else placeRates.results[0].value
    }

    override fun ratePlace(placeId: Long, rating: Int) {
        Timber.d("ratePlace placeId = $placeId, rating= $rating")
        // The rating is wrapped in RateValue, the same type that getUserRateForPlace reads back.
        val response = service.ratePlace(placeId, RateValue(rating)).execute()
        if (!response.isSuccessful) {
            val error = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(error.msg)
        }
    }
}
