/*
 * Builds a domain Category from a categories response by copying its scalar fields one to one and
 * handing each subcategory to the injected SubcategoryRemoteMapper.
 */
package com.alrotec.remote.places.mapper

import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.places.categories.model.Category
import com.alrotec.remote.places.model.GetCategoriesResponse

/**
 * Subcategories are mapped in their received order through the injected mapper.
 */
class CategoryRemoteMapper(private val subcategoryMapper: SubcategoryRemoteMapper) : Mapper<GetCategoriesResponse, Category> {
    /**
     * No field is defaulted, trimmed or checked here, so whatever values the response carries end
     * up unchanged in the Category.
     */
    override fun mapFrom(input: GetCategoriesResponse): Category = Category(
        id = input.id,
        nameEn = input.nameEn,
        nameAr = input.nameAr,
        image = input.image,
        placeCount = input.placeCount,
        subcategories = input.subcategories.map { subcategoryMapper.mapFrom(it) },
    )
}
