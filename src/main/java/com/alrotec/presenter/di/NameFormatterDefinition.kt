/*
 * Koin definition returning a new NameFormatter built without arguments; the object itself holds
 * no state.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.NameFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NameFormatterDefinition : (Scope, DefinitionParameters) -> NameFormatter {
    override fun invoke(scope: Scope, it: DefinitionParameters): NameFormatter {
        return NameFormatter()
    }
}
