/*
 * Koin definition producing a fresh DistanceFormatter with no arguments; as an object it keeps no
 * state between invocations.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.DistanceFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DistanceFormatterDefinition : (Scope, DefinitionParameters) -> DistanceFormatter {
    override fun invoke(scope: Scope, it: DefinitionParameters): DistanceFormatter {
        return DistanceFormatter()
    }
}
