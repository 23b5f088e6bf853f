/*
 * An empty callback that does nothing when invoked.
 */
package com.alrotec.presenter.search.result

import kotlin.jvm.functions.Function0

internal object ExperiencesSetupNoOp : Function0<Unit> {

    override fun invoke() {
    }
}
