/*
 * Stores a set of Long ids as one JSON string under a single key in a named preferences file.
 * Every change reads the whole set, builds a new set and writes it back in full. Subclasses only
 * choose the file name.
 */
package com.alrotec.local.user.source

import android.content.Context
import com.squareup.moshi.Types
import com.alrotec.domain.user.source.BookmarksIdsLocalSource
import com.alrotec.local.general.PreferenceHelper
import com.alrotec.local.general.PreferenceHelper.set
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

abstract class BaseBookmarksIdsLocalSource(
    prefsFileName: String,
    context: Context,
    private val moshi: Moshi
) : BookmarksIdsLocalSource {

    private val prefs = PreferenceHelper.customPrefs(context, prefsFileName)

    /**
     * Built with boxed Long as the element type, so Moshi can parse a JSON array into Set<Long>.
     */
    private val adapter: JsonAdapter<Set<Long>> by lazy {
        moshi.adapter(
            Types.newParameterizedType(
                Set::class.java,
                Long::class.javaObjectType
            )
        )
    }

    private fun save(set: Set<Long>) {
        prefs[ITEMS_KEY] = adapter.toJson(set)
    }

    /**
     * The new id goes first, followed by the stored ids; the LinkedHashSet keeps that order and
     * drops repeats. For stored [3, 5], add(5) saves [5, 3].
     */
    override fun add(id: Long) {
        LinkedHashSet<Long>()
            .apply {
                add(id)
                addAll(getAll())
                save(this)
            }
    }

    /**
     * The given ids come first in list order, then stored ids that are not among them.
     */
    override fun addAll(list: List<Long>) {
        LinkedHashSet<Long>()
            .apply {
                addAll(list)
                addAll(getAll())
                save(this)
            }
    }

    override fun clear() {
        prefs[ITEMS_KEY] = null
    }

    override fun contains(id: Long): Boolean {
        return getAll().contains(id)
    }

    /**
     * A missing or empty string yields an empty set, so callers never get null.
     */
    override fun getAll(): Set<Long> {
        return (prefs.getString(ITEMS_KEY, "") as String)
            .let {
                if (it.isEmpty()) {
                    LinkedHashSet()
                } else {
                    adapter.fromJson(it) ?: LinkedHashSet()
                }
            }
    }

    /**
     * toSet keeps the remaining ids in their stored order.
     */
    override fun remove(id: Long) {
        getAll()
            .filter { it != id }
            .toSet()
            .also { save(it) }
    }

    /**
     * Replaces the stored set; repeated ids keep their first position.
     */
    override fun setAll(list: List<Long>) {
        save(list.toSet())
    }

    companion object {
        const val ITEMS_KEY = "ITEMS_KEY"
    }
}
