/*
 * Koin definition returning a new TimeFormatter built without arguments; the object itself holds
 * no state.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.TimeFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TimeFormatterDefinition : (Scope, DefinitionParameters) -> TimeFormatter {
    override fun invoke(scope: Scope, it: DefinitionParameters): TimeFormatter {
        return TimeFormatter()
    }
}
