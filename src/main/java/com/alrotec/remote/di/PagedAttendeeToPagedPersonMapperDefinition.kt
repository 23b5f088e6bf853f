package com.alrotec.remote.di

import com.alrotec.remote.event.mapper.PagedAttendeeToPagedPersonMapper
import ud.a_2

/**
 * Builds a new PagedAttendeeToPagedPersonMapper on each call; it takes no dependencies.
 */
internal object PagedAttendeeToPagedPersonMapperDefinition : (a_2) -> PagedAttendeeToPagedPersonMapper {
    override fun invoke(it: a_2): PagedAttendeeToPagedPersonMapper {
        return PagedAttendeeToPagedPersonMapper()
    }
}
