/*
 * Koin definition producing a fresh DateTimeFormatter with no arguments; as an object it keeps no
 * state between invocations.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.DateTimeFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DateTimeFormatterDefinition : (Scope, DefinitionParameters) -> DateTimeFormatter {
    override fun invoke(scope: Scope, it: DefinitionParameters): DateTimeFormatter {
        return DateTimeFormatter()
    }
}
