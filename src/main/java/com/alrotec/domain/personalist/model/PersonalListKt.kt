/*
 * Splits a personal list's mixed items into typed views. Each item's type string is matched
 * against a PersonalListType value, and the item's details are then converted with the matching
 * mapper.
 */
@file:JvmName("PersonalListKt")

package com.alrotec.domain.personalist.model

import com.alrotec.domain.article.model.Article
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.personallist.adapter.PersonalListType

/**
 * An item of the right type but without details still yields a null entry, so the result lines up
 * with the filtered items.
 */
val PersonalList.articles: List<Article?>
    get() = items.filter { it.typeForPersonalList == PersonalListType.ARTICLE.value }
            .map { it.itemDetails?.toArticle() }

val PersonalList.events: List<Event?>
    get() = items.filter { it.typeForPersonalList == PersonalListType.EVENT.value }
            .map { it.itemDetails?.toEvent() }

/**
 * Experiences map through toEvent just as events do; they differ only in the type string being
 * filtered on.
 */
val PersonalList.experiences: List<Event?>
    get() = items.filter { it.typeForPersonalList == PersonalListType.EXPERIENCE.value }
            .map { it.itemDetails?.toEvent() }

val PersonalList.places: List<Place?>
    get() = items.filter { it.typeForPersonalList == PersonalListType.PLACE.value }
            .map { it.itemDetails?.toPlace() }
