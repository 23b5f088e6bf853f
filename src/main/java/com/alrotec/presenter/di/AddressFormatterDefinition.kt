package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.AddressFormatter
import parameters.FunctionObserver

/**
 * Needs no dependencies. The argument is ignored and a new formatter is returned.
 */
internal object AddressFormatterDefinition : (FunctionObserver) -> AddressFormatter {
    override fun invoke(it: FunctionObserver): AddressFormatter {
        return AddressFormatter()
    }
}
