package com.alrotec.domain.stats

import com.alrotec.domain.general.context.ContextProvider
import com.alrotec.domain.general.interactor.CoroutineInteractor
import ne.a_2

class ImmediateOneTryStatistics(
    contextProvider: ContextProvider,
    private val sender: StatsRemoteSource
) : CoroutineInteractor<StatsRecord, Unit>(contextProvider), Statistics {

    override suspend fun executeOnContext(params: StatsRecord) {
        a_2.d("report $params")
        return sender.send(params)
    }

    /**
     * Fire-and-forget: a failed send is only reported through a_2.c, and nothing here resends the
     * record.
     */
    override fun log(record: StatsRecord) {
        execute(record) {
            onError { a_2.c(it, "error during sending stats") }
        }
    }
}
