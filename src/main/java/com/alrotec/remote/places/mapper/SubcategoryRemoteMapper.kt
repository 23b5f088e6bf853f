/*
 * Copies a category response's nested subcategory fields one to one into a domain Subcategory,
 * including the parent categoryId as received; CategoryRemoteMapper applies it to every
 * subcategory of a category.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.categories.model.Subcategory
import com.alrotec.remote.places.model.GetCategoriesResponse

class SubcategoryRemoteMapper : Mapper<GetCategoriesResponse.Subcategory, Subcategory> {
    override fun mapFrom(input: GetCategoriesResponse.Subcategory): Subcategory = Subcategory(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
        categoryId = input.categoryId,
        placeCount = input.placeCount,
    )
}
