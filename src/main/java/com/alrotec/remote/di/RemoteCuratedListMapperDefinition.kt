/*
 * Supplies a Koin definition that builds a new RemoteCuratedListMapper each time invoke runs,
 * ignoring both the scope and the definition parameters.
 */
package com.alrotec.remote.di

import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoteCuratedListMapperDefinition : (Scope, DefinitionParameters) -> RemoteCuratedListMapper {
    override fun invoke(scope: Scope, it: DefinitionParameters) = RemoteCuratedListMapper()
}
