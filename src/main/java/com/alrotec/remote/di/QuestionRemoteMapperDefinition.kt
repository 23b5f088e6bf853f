/*
 * Provides Koin with a QuestionRemoteMapper; each invoke builds a new instance without constructor
 * arguments, so no other definition must come first.
 */
package com.alrotec.remote.di

import com.alrotec.remote.questions.QuestionRemoteMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuestionRemoteMapperDefinition : (Scope, DefinitionParameters) -> QuestionRemoteMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): QuestionRemoteMapper {
        return QuestionRemoteMapper()
    }
}
