/*
 * Creates the person remote source for Koin from the person service and two mappers that the
 * calling scope registers under qualifiers.
 */
package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.person.source.PersonRemoteSource
import com.alrotec.remote.person.PersonService
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.person.source.PersonRemoteSourceImpl
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Builds the remote source from instances resolved through the Koin registry by name and class.
internal class PersonRemoteSourceFactory(
  private val unnamedModule: Module,
) : Function2<Scope, DefinitionParameters, PersonRemoteSource> {
  /**
   * The two qualified lookups pass no type argument, so Kotlin infers each type from the matching
   * PersonRemoteSourceImpl constructor parameter. Argument order therefore decides which qualifier
   * feeds which parameter.
   */
  public override fun invoke(scope: Scope, it: DefinitionParameters): PersonRemoteSource = PersonRemoteSourceImpl(
      scope.get<PersonService>(),
      scope.get(named("PERSON_PAGE_MAPPER")),
      scope.get(named("PERSON_MAPPER")),
  )
}
