/*
 * Koin definition that builds a new AddressFormatter with no constructor arguments, so it needs
 * nothing else registered in the scope.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.AddressFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddressFormatterDefinition : (Scope, DefinitionParameters) -> AddressFormatter {
    override fun invoke(scope: Scope, it: DefinitionParameters): AddressFormatter {
        return AddressFormatter()
    }
}
