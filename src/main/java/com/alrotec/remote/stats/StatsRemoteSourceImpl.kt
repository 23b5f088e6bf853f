package com.alrotec.remote.stats

import timber.log.Timber
import com.alrotec.domain.stats.StatsRecord
import com.alrotec.domain.stats.StatsRemoteSource

class StatsRemoteSourceImpl(
    private val service: StatsService,
) : StatsRemoteSource {

    /**
     * A non-success result is never thrown: the record and error body (or "null") go only to
     * Timber.e.
     */
    override fun send(record: StatsRecord) {
        val res = service.send(record).execute()
        if (res.isSuccessful) return
        Timber.e("error during sending stats record = $record, error body = ${res.errorBody()?.string()}")
    }
}
