/*
 * Wraps the check-in service in blocking calls that map results to domain check-ins and report
 * failures as IOException. Each method runs its request synchronously with execute() and either
 * returns mapped data or throws.
 */
package com.alrotec.remote.places.source

import timber.log.Timber
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.places.places.model.CheckIn
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.general.model.UniqueRemoteModel
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.places.mapper.CheckInRemoteMapper
import com.alrotec.remote.places.model.RemoteCheckIn
import com.alrotec.remote.places.service.PlaceCheckInsService
import java.io.IOException

class PlaceCheckInsRemoteSourceImpl(
    private val service: PlaceCheckInsService,
    private val checkInMapper: CheckInRemoteMapper
) : PlaceCheckInsRemoteSource {
    /**
     * Built from the same checkInMapper, so paged and single results map each item the same way.
     */
    private val pageMapper = PageKeyedRemotePageMapper(checkInMapper)

    override fun getCheckIns(starting: Int, perPage: Int): Page<CheckIn> {
        val response = service.getCheckIns(starting, perPage).execute()
        // A null body, as on a failed response, fails the safe cast. The elvis then throws an
        // IOException that carries the error body text.
        val body = response.body() as? PageKeyedRemotePage<RemoteCheckIn> ?: throw IOException("error getting checkIns, ${response.errorBody()?.string()}")
        return pageMapper.mapFrom(body)
    }

    override fun getLastCheckIn(): CheckIn? {
        Timber.d("get checkIn")
        val response = service.getCheckIn().execute()
        if (response.isSuccessful) {
            val checkIns = response.body()!!
            // Only the first result is used. An empty result list means there is no check-in, and
            // it returns null instead of throwing.
            return if (checkIns.results.isEmpty()) null else checkInMapper.mapFrom(checkIns.results.first())
        } else {
            throw IOException("error getting checkIn")
        }
    }

    override fun createCheckIn(placeId: Long): Long {
        Timber.d("create checkIn with placeId - $placeId")
        val response = service.createCheckIn(placeId).execute()
        if (response.isSuccessful) {
            // Only the id of the new check-in is taken from the response body.
            return response.body()!!.id
        } else {
            throw IOException("error creating checkIn, ${response.errorBody()?.string()}")
        }
    }

    override fun deleteCheckIn(placeId: Long, checkInId: Long) {
        Timber.d("delete checkIn with placeId - $placeId")
        // The check-in id is passed wrapped in UniqueRemoteModel, together with the place id.
        val response = service.deleteCheckIn(placeId, UniqueRemoteModel(checkInId)).execute()
        if (!response.isSuccessful) {
            throw IOException("error deleting checkIn ${response.errorBody()?.string()}")
        }
    }
}
