/*
 * Reads and submits the current user's rating of an event or an experience through a rating
 * service, executing each call synchronously. Reads take the first entry of a page of RateValue
 * results. Writes wrap the rating in a RateValue, and a failed write is parsed with Moshi into a
 * UGCException carrying the server's message.
 */
package com.alrotec.remote.event.source

import com.squareup.moshi.Moshi
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.general.exception.UGCException
import com.alrotec.remote.event.service.EventRatingService
import com.alrotec.remote.general.model.AlternativeErrorResponse
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.general.model.RateValue
import timber.log.Timber

class EventRatingRemoteSourceImpl(
    private val service: EventRatingService,
    private val moshi: Moshi
) : EventRatingRemoteSource {

    override fun getUserRateForEvent(eventId: Long): Int? {
        Timber.d("getUserRateForEvent eventId = $eventId")
        val response =
            service.getUserRateForEvent(eventId)
                .execute()
                .body() as PageKeyedRemotePage<RateValue>
        // No results gives null. Otherwise only the first entry's value is used, so results
        // [RateValue(4)] gives 4.
        if (response.results.isEmpty()) {
            return null
        }
        return response.results[0].value
    }

    override fun getUserRateForExperience(experienceId: Long): Int? {
        Timber.d("getUserRateForEvent eventId = $experienceId")
        val response =
            service.getUserRateForExperience(experienceId)
                .execute()
                .body() as PageKeyedRemotePage<RateValue>
        // Same empty-to-null rule and first-entry read as the event variant above.
        if (response.results.isEmpty()) {
            return null
        }
        return response.results[0].value
    }

    override fun rateEvent(eventId: Long, rating: Int) {
        Timber.d("rateEvent eventId = $eventId, rating = $rating")
        val response =
            service.rateEvent(eventId, RateValue(rating))
                .execute()
        // On failure the error body is parsed into AlternativeErrorResponse and its msg is
        // rethrown as UGCException. rateExperience below handles failure the same way.
        if (!response.isSuccessful) {
            val errorResponse = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(errorResponse.msg)
        }
    }

    override fun rateExperience(experienceId: Long, rating: Int) {
        Timber.d("rateEvent eventId = $experienceId, rating = $rating")
        val response = service.rateExperience(experienceId, RateValue(rating)).execute()
        if (!response.isSuccessful) {
            val errorResponse = AlternativeErrorResponse.fromBody(moshi, response.errorBody()!!.string())
            throw UGCException(errorResponse.msg)
        }
    }
}
