package com.alrotec.remote.di

import com.alrotec.domain.event.model.Experience
import com.alrotec.domain.general.model.Mapper
import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
import com.alrotec.remote.event.mapper.ExperienceRemoteMapper
import com.alrotec.remote.event.mapper.OrganizerRemoteMapper
import com.alrotec.remote.event.mapper.PlaceRemoteMapper
import com.alrotec.remote.event.mapper.RemoteEventCityMapper
import com.alrotec.remote.event.model.RemoteExperience
import com.alrotec.remote.tag.TagMapper
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves the six mappers on the scope inside invoke, not at construction; each must
 * be registered before the first call.
 */
internal class ExperienceRemoteMapperDefinition(private val module: Module) :
    (Scope, DefinitionParameters) -> Mapper<RemoteExperience, Experience> {
    /**
     * The arguments must keep ExperienceRemoteMapper's constructor order; callers see only the
     * Mapper<RemoteExperience, Experience> interface.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): Mapper<RemoteExperience, Experience> {
        // Each dependency is resolved from the scope by type, without a name.
        return ExperienceRemoteMapper(
            scope.get<TagMapper>(),
            scope.get<AmenityRemoteMapper>(),
            scope.get<OrganizerRemoteMapper>(),
            scope.get<PlaceRemoteMapper>(),
            scope.get<EventSmallRemoteMapper>(),
            scope.get<RemoteEventCityMapper>()
        )
    }
}
