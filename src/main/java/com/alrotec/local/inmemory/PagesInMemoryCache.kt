/*
 * Keeps pages of uniquely identified items in memory by page number, along with an index from each
 * item identifier to the page that holds it. putPage is the only path that writes to the maps: it
 * stores a page and re-indexes its items. Removal and substitution both build a new copy of a page
 * and store it through putPage. getInitialPage joins all cached pages into one page.
 */
package com.alrotec.local.inmemory

import timber.log.Timber
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.model.Unique
import java.util.concurrent.ConcurrentHashMap

open class PagesInMemoryCache<ItemType : Unique> {

    private val pages = ConcurrentHashMap<Int, Page<ItemType>>()
    /**
     * Maps an item identifier to its page number; an identifier found in several pages points to
     * the page stored last.
     */
    private val itemIdsToPageNumber = ConcurrentHashMap<String, Int>()

    /**
     * Lowers totalCount by one on every cached page so that all pages agree after a removal; a
     * page with total 40 becomes 39.
     */
    private fun decreaseTotalCount() {
        pages.forEach { (pageNumber, cachedPage) ->
            val page = cachedPage.copy(totalCount = cachedPage.totalCount - 1)
            putPage(pageNumber, page)
        }
    }

    fun clear() {
        Timber.d("clear")
        pages.clear()
        itemIdsToPageNumber.clear()
    }

    fun containsPage(page: Int) = pages.containsKey(page)

    /**
     * Joins the lists of pages 0 through the highest number in ascending order, skipping missing
     * numbers, and keeps the highest page's other fields. With pages 0 and 2 holding 20 and 5
     * items, it returns page 2 with 25 items. At least one page must be cached, because the last
     * page is read with !!.
     */
    fun getInitialPage(): Page<ItemType> {
        Timber.d("getInitialPage")

        val lastPageNumber = pages.keys.maxOrNull() ?: 0
        val totalList = mutableListOf<ItemType>()
        for (i in 0..lastPageNumber) {
            if (!pages.containsKey(i)) {
                continue
            }
            val list = pages[i]!!.list
            totalList.addAll(list)
        }
        val lastPage = pages[lastPageNumber]!!
        return lastPage.copy(list = totalList)
    }

    fun getItemById(id: String): ItemType? {
        Timber.d("getItemById")

        // Finds the page through the index, then scans its list for the identifier; the result is
        // null if either step fails.
        val itemList = itemIdsToPageNumber[id]
            ?.let { pages[it] }
            ?.list
        val item = itemList?.firstOrNull { it.identifier == id }
        if (item == null) {
            Timber.w("item that hasn't cached was requested, id=$id")
        }
        return item
    }

    fun getPage(page: Int): Page<ItemType>? {
        Timber.d("getPage")
        return pages[page]
    }

    fun isEmpty() = pages.isEmpty()

    fun putPage(pageNumber: Int, page: Page<ItemType>) {
        Timber.d("putPage")

        pages[pageNumber] = page
        page.list.forEach {
            itemIdsToPageNumber[it.identifier] = pageNumber
        }
    }

    fun removeItem(item: ItemType): Boolean {
        Timber.d("removeItem")
        return removeItemById(item.identifier)
    }

    fun removeItemById(itemId: String): Boolean {
        Timber.d("removeItemById")

        val pageNumber = itemIdsToPageNumber[itemId]
        // Returns true when the indexed page exists; the item is then dropped from that page and
        // every page's total is decremented.
        return (pageNumber
            ?.let { pages[it] }
            ?.also { page ->
                val remainingList = page.list.filter { it.identifier != itemId }
                val newPage = page.copy(list = remainingList)
                // pageNumber is non-null here, since the chain reaches this block only after a
                // successful lookup.
                putPage(pageNumber!!, newPage)
                decreaseTotalCount()
            } != null)
            .also {
                if (!it) {
                    Timber.w("trying to remove not cached item")
                }
            }
    }

    fun substituteItem(item: ItemType): Boolean {
        Timber.d("changeItem")

        val pageNumber = itemIdsToPageNumber[item.identifier]
        // Replaces matching items in place, keeping list order and totalCount; returns false when
        // the identifier is not indexed.
        return (pageNumber
            ?.let { pages[it] }
            ?.also { page ->
                val remainingList = page
                    .list
                    .map { if (it.identifier == item.identifier) item else it }
                val newPage = page.copy(list = remainingList)
                putPage(pageNumber!!, newPage)
            } != null)
            .also {
                if (!it) {
                    Timber.w("trying to replace not cached item")
                }
            }
    }
}
