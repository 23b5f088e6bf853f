/*
 * Keeps a short most-recent-first list of search strings for each search tab, storing each tab's
 * list as a JSON-encoded RecentSearches wrapper under its own key. add reads the current list
 * through getAll, reorders or trims it in memory, then rewrites the whole wrapper, so both methods
 * must map tabs to the same keys.
 */
package com.alrotec.local.user.source.recentsearches

import android.content.Context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.alrotec.domain.user.model.RecentSearches
import com.alrotec.local.general.PreferenceHelper
import com.alrotec.local.general.PreferenceHelper.set
import com.alrotec.presenter.search.adapter.TabType

class RecentSearchesLocalSourceImpl(context: Context, moshi: Moshi) : RecentSearchesLocalSource {

    companion object {
        /**
         * Cap per tab; once this many are stored, add evicts the oldest entry.
         */
        const val MAX_LIST_SIZE = 5
        const val SHARED_PREF_FILE_NAME = "RecentSearches"
        const val RECENT_SEARCHES_KEY_EVENTS = "RECENT_SEARCHES_KEY_EVENTS"
        const val RECENT_SEARCHES_KEY_EXPERIENCES = "RECENT_SEARCHES_KEY_EXPERIENCES"
        const val RECENT_SEARCHES_KEY_CURATED_LISTS = "RECENT_SEARCHES_KEY_CURATED_LISTS"
        const val RECENT_SEARCHES_KEY_PLACES = "RECENT_SEARCHES_KEY_PLACES"
        const val RECENT_SEARCHES_KEY_ARTICLES = "RECENT_SEARCHES_KEY_ARTICLES"
    }

    private val prefs = PreferenceHelper.customPrefs(context, SHARED_PREF_FILE_NAME)

    private val recentSearchesAdapter: JsonAdapter<RecentSearches> by lazy { moshi.adapter(RecentSearches::class.java) }

    override fun add(item: String, tabType: TabType) {
        val list = getAll(tabType) ?: ArrayList()
        // A new item may need room, while a repeated one is pulled out so it moves to the front
        // instead of appearing twice. Example: [a, b, c] plus c gives [c, a, b], and a full [a, b,
        // c, d, e] plus f drops e to give [f, a, b, c, d].
        if (!list.contains(item)) {
            if (list.size >= MAX_LIST_SIZE) {
                list.remove(list.last())
            }
        } else {
            list.remove(item)
        }
        list.add(0, item)
        val recentSearchesWrapper = RecentSearches(searches = list)
        val tabTypeKey = when (tabType) {
            TabType.ARTICLES -> RECENT_SEARCHES_KEY_ARTICLES
            TabType.PLACES -> RECENT_SEARCHES_KEY_PLACES
            TabType.CURATED_LISTS -> RECENT_SEARCHES_KEY_CURATED_LISTS
            TabType.EXPERIENCES -> RECENT_SEARCHES_KEY_EXPERIENCES
            TabType.EVENTS -> RECENT_SEARCHES_KEY_EVENTS
            else -> return
        }
        val json = recentSearchesAdapter.toJson(recentSearchesWrapper)
        prefs[tabTypeKey] = json
    }

    override fun getAll(tabType: TabType): ArrayList<String>? {
        val tabTypeKey = when (tabType) {
            TabType.ARTICLES -> RECENT_SEARCHES_KEY_ARTICLES
            TabType.PLACES -> RECENT_SEARCHES_KEY_PLACES
            TabType.CURATED_LISTS -> RECENT_SEARCHES_KEY_CURATED_LISTS
            TabType.EXPERIENCES -> RECENT_SEARCHES_KEY_EXPERIENCES
            TabType.EVENTS -> RECENT_SEARCHES_KEY_EVENTS
        }
        // The empty-string default is returned when the key is absent, and getAll then reports no
        // history as null rather than as an empty list.
        val json = prefs.getString(tabTypeKey, "")!!
        return if (json.isEmpty()) {
            null
        } else {
            val recentSearchesWrapper = recentSearchesAdapter.fromJson(json)
            // Cast to ArrayList so add can insert into and remove from the returned list directly.
            recentSearchesWrapper?.searches as ArrayList<String>?
        }
    }

    override fun remove(item: String) {
        // Removing a single item is not supported; this is a no-op.
    }

}
