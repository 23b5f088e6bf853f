package com.alrotec.presenter.search.result

import ga.a_2

/**
 * Stateless object standing in for a setup callback that needs no work.
 */
internal object PlacesSetupNoOp : a_2<Unit> {

    override fun invoke() {
    }
}
