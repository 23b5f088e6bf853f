package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.NameFormatter
import parameters.FunctionObserver

/**
 * Requires no dependencies. The argument is unused and a new formatter is returned every call.
 */
internal object NameFormatterDefinition : (FunctionObserver) -> NameFormatter {
    override fun invoke(it: FunctionObserver): NameFormatter {
        return NameFormatter()
    }
}
