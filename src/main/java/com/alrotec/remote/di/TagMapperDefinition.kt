package com.alrotec.remote.di

import com.alrotec.remote.tag.TagMapper
import ud.a_2

/**
 * Has no dependencies; the event, experience and personal list mappers look it up by type.
 */
internal object TagMapperDefinition : (a_2) -> TagMapper {
    override fun invoke(it: a_2): TagMapper {
        return TagMapper()
    }
}
