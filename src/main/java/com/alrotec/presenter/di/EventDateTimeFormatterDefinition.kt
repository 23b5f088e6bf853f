package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import parameters.FunctionObserver

/**
 * Takes nothing from the registry, so the argument is ignored and a fresh formatter is returned.
 */
internal object EventDateTimeFormatterDefinition :
    (FunctionObserver) -> EventDateTimeFormatter {
    override fun invoke(it: FunctionObserver): EventDateTimeFormatter {
        return EventDateTimeFormatter()
    }
}
