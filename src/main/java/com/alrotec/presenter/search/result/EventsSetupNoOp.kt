package com.alrotec.presenter.search.result

import ga.a_2

/**
 * Stateless singleton for when a setup callback is required but nothing runs.
 */
internal object EventsSetupNoOp : a_2<Unit> {

    override fun invoke() {
    }
}
