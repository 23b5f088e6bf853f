/*
 * Supplies Koin with a TagMapper; each invoke creates a fresh instance with no arguments, needing
 * no other registration.
 */
package com.alrotec.remote.di

import com.alrotec.remote.tag.TagMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TagMapperDefinition : (Scope, DefinitionParameters) -> TagMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters): TagMapper {
        return TagMapper()
    }
}
