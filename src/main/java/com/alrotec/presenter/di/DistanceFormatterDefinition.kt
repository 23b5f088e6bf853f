package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.DistanceFormatter
import parameters.FunctionObserver

/**
 * No dependencies are resolved. The argument goes unused and each call returns a new formatter.
 */
internal object DistanceFormatterDefinition : (FunctionObserver) -> DistanceFormatter {
    override fun invoke(it: FunctionObserver): DistanceFormatter {
        return DistanceFormatter()
    }
}
