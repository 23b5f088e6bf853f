/*
 * Holds a replaceable in-memory category list and looks categories up by id.
 */
package com.alrotec.local.inmemory

import com.alrotec.domain.places.categories.model.Category

class CategoriesCache {

    var categories: List<Category> = listOf()

    fun getCategoryById(id: Long?) = categories.firstOrNull { id != null && it.id == id }
}
