/*
 * Names the four kinds of item a personal list can take, each with a lowercase string value.
 */
package com.alrotec.presenter.personallist.adapter

enum class PersonalListType(val value: String) {
    ARTICLE("article"),
    PLACE("place"),
    EVENT("event"),
    EXPERIENCE("experience");

    companion object {
        /**
         * Only the exact lowercase values match, so "Article" or an empty string throws
         * IllegalArgumentException.
         */
        fun parseType(type: String): PersonalListType {
            return when (type) {
                "article" -> ARTICLE
                "place" -> PLACE
                "event" -> EVENT
                "experience" -> EXPERIENCE
                else -> throw IllegalArgumentException()
            }
        }
    }
}
