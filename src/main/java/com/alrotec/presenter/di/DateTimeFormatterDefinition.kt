package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.DateTimeFormatter
import parameters.FunctionObserver

/**
 * Has no dependencies. The argument is unused and each call builds a new formatter.
 */
internal object DateTimeFormatterDefinition : (FunctionObserver) -> DateTimeFormatter {
    override fun invoke(it: FunctionObserver): DateTimeFormatter {
        return DateTimeFormatter()
    }
}
