package com.alrotec.presenter.search.result

import ga.a_2

/**
 * Shared stateless object used where a setup action is expected but unnecessary.
 */
internal object CuratedListsSetupNoOp : a_2<Unit> {

    override fun invoke() {
    }
}
