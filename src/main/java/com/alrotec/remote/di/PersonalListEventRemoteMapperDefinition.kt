/*
 * Supplies Koin with a PersonalListEventRemoteMapper, typed as a Mapper from RemoteItemDetails to
 * PersonalListItemDetails. Each invoke builds it from six mappers resolved by type on the scope,
 * so all six must be registered before this definition is first resolved.
 */
package com.alrotec.remote.di

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.personalist.model.PersonalListItemDetails
import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
import com.alrotec.remote.event.mapper.OrganizerRemoteMapper
import com.alrotec.remote.event.mapper.PersonalListEventRemoteMapper
import com.alrotec.remote.event.mapper.PlaceRemoteMapper
import com.alrotec.remote.event.mapper.RemoteEventCityMapper
import com.alrotec.remote.personallist.model.RemoteItemDetails
import com.alrotec.remote.tag.TagMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class PersonalListEventRemoteMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> Mapper<RemoteItemDetails, PersonalListItemDetails> {
    /**
     * The declared return type is the generic Mapper interface, so whoever receives the result
     * sees only the mapping contract, not the concrete PersonalListEventRemoteMapper class.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): Mapper<RemoteItemDetails, PersonalListItemDetails> {
        // Each dependency is resolved from the scope by type, without a name.
        return PersonalListEventRemoteMapper(
            scope.get<TagMapper>(),
            scope.get<AmenityRemoteMapper>(),
            scope.get<OrganizerRemoteMapper>(),
            scope.get<PlaceRemoteMapper>(),
            scope.get<EventSmallRemoteMapper>(),
            scope.get<RemoteEventCityMapper>()
        )
    }
}
