package com.alrotec.domain.stats

import timber.log.Timber
import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor

class ImmediateOneTryStatistics(
    contextProvider: ContextProvider,
    private val sender: StatsRemoteSource
) : CoroutineInteractor<StatsRecord, Unit>(contextProvider), Statistics {

    override suspend fun executeOnContext(params: StatsRecord) {
        Timber.d("report $params")
        return sender.send(params)
    }

    /**
     * Fire-and-forget: a failed send is only logged through Timber.e, and nothing here resends the
     * record.
     */
    override fun log(record: StatsRecord) {
        execute(record) {
            onError { Timber.e(it, "error during sending stats") }
        }
    }
}
