package com.alrotec.remote.di

import com.alrotec.remote.places.mapper.CategoryRemoteMapper
import com.alrotec.remote.places.mapper.SubcategoryRemoteMapper
import sd.f_2
import ud.a_2
import ud.b_2

internal class CategoryRemoteMapperProvider(private val thisModule: xd.a_2) : (a_2) -> CategoryRemoteMapper {
    override operator fun invoke(it: a_2): CategoryRemoteMapper {
        // The SubcategoryRemoteMapper is looked up and cast on every call; a mismatched binding
        // throws here.
        return CategoryRemoteMapper(thisModule.f.a.b(f_2("", SubcategoryRemoteMapper::class, null, b_2.m)) as SubcategoryRemoteMapper)
    }
}
