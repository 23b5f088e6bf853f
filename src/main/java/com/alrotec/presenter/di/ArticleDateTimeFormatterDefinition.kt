/*
 * Koin definition that creates an ArticleDateTimeFormatter with no arguments; as a stateless
 * object, one instance serves every registration that uses it.
 */
package com.alrotec.presenter.di

import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ArticleDateTimeFormatterDefinition :
    (Scope, DefinitionParameters) -> ArticleDateTimeFormatter {
    override fun invoke(scope: Scope, it: DefinitionParameters): ArticleDateTimeFormatter {
        return ArticleDateTimeFormatter()
    }
}
