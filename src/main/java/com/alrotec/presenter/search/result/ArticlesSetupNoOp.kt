package com.alrotec.presenter.search.result

import ga.a_2

/**
 * Stateless singleton; satisfies the setup callback type while doing nothing at all.
 */
internal object ArticlesSetupNoOp : a_2<Unit> {

    override fun invoke() {
    }
}
