/*
 * Koin definition producing a fresh EventDateTimeFormatter with no arguments; as an object it
 * keeps no state between invocations.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EventDateTimeFormatterDefinition :
    (Scope, DefinitionParameters) -> EventDateTimeFormatter {
    override fun invoke(scope: Scope, it: DefinitionParameters): EventDateTimeFormatter {
        return EventDateTimeFormatter()
    }
}
