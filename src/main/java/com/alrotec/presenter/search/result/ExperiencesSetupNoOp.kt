package com.alrotec.presenter.search.result

import ga.a_2

/**
 * Stateless singleton; fills the setup callback slot without doing any work.
 */
internal object ExperiencesSetupNoOp : a_2<Unit> {

    override fun invoke() {
    }
}
