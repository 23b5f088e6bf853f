package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.TimeFormatter
import parameters.FunctionObserver

/**
 * No dependencies. The argument is ignored and each call creates a new formatter.
 */
internal object TimeFormatterDefinition : (FunctionObserver) -> TimeFormatter {
    override fun invoke(it: FunctionObserver): TimeFormatter {
        return TimeFormatter()
    }
}
