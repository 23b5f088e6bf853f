package com.alrotec.remote.di

import com.alrotec.remote.places.mapper.SubcategoryRemoteMapper
import ud.a_2

internal object SubcategoryRemoteMapperProvider : (a_2) -> SubcategoryRemoteMapper {
    override operator fun invoke(it: a_2): SubcategoryRemoteMapper {
        // Each call returns a new mapper; the argument is ignored.
        return SubcategoryRemoteMapper()
    }
}
